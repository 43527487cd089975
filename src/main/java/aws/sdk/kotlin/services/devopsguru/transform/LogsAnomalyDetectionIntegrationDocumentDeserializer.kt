/*
 * Reads a LogsAnomalyDetectionIntegration JSON object and maps its OptInStatus string through
 * OptInStatus.fromValue onto a builder. Every other member is skipped, and the builder is built
 * when the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.LogsAnomalyDetectionIntegration
import aws.sdk.kotlin.services.devopsguru.model.OptInStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogsAnomalyDetectionIntegrationDocument(deserializer: Deserializer): LogsAnomalyDetectionIntegration {
    val builder = LogsAnomalyDetectionIntegration.Builder()
    val optInStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OptInStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(optInStatusDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If OptInStatus appears more than once, the last value read wins, because each
                // one overwrites the builder field.
                optInStatusDescriptor.index -> builder.optInStatus = OptInStatus.fromValue(deserializeString())
                // A null index marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
