/*
 * Writes a LogsAnomalyDetectionIntegrationConfig as a JSON object with one OptInStatus member that
 * holds the enum's string value.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.LogsAnomalyDetectionIntegrationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeLogsAnomalyDetectionIntegrationConfigDocument(
    serializer: Serializer,
    input: LogsAnomalyDetectionIntegrationConfig
) {
    val optInStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OptInStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(optInStatusDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When optInStatus is null the field is not written at all, which leaves an empty object
        // rather than a null member.
        input.optInStatus?.let{field(optInStatusDescriptor, it.value)}
    }
}
