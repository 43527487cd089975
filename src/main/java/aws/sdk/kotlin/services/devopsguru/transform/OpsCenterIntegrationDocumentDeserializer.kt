/*
 * Reads one JSON object into an OpsCenterIntegration, whose only known member is the OptInStatus
 * enum. Keys other than OptInStatus are skipped, and a missing key leaves the status unset.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.OpsCenterIntegration
import aws.sdk.kotlin.services.devopsguru.model.OptInStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOpsCenterIntegrationDocument(deserializer: Deserializer): OpsCenterIntegration {
    val builder = OpsCenterIntegration.Builder()
    val OPTINSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OptInStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTINSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status arrives as a JSON string, and OptInStatus.fromValue maps that text to
                // the enum type before it is stored.
                OPTINSTATUS_DESCRIPTOR.index -> builder.optInStatus = OptInStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
