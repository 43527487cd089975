/*
 * Reads a ServiceIntegrationConfig JSON object whose two fields are themselves objects. Each is
 * delegated to its own document deserializer on the shared deserializer, so the nested struct is
 * consumed in place before the loop looks for the next key.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ServiceIntegrationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceIntegrationConfigDocument(deserializer: Deserializer): ServiceIntegrationConfig {
    val builder = ServiceIntegrationConfig.Builder()
    val LOGSANOMALYDETECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogsAnomalyDetection"))
    val OPSCENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OpsCenter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGSANOMALYDETECTION_DESCRIPTOR)
        field(OPSCENTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the end of the object is reached, which is the
            // only way out of the loop; an unmatched index falls through to skipValue.
            when(findNextFieldIndex()) {
                LOGSANOMALYDETECTION_DESCRIPTOR.index -> builder.logsAnomalyDetection = deserializeLogsAnomalyDetectionIntegrationDocument(deserializer)
                OPSCENTER_DESCRIPTOR.index -> builder.opsCenter = deserializeOpsCenterIntegrationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
