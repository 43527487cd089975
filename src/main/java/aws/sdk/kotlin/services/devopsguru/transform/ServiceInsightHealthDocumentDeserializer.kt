/*
 * Reads a ServiceInsightHealth JSON object holding two integer counts, setting each on a builder
 * as it appears and returning the built value once the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ServiceInsightHealth
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceInsightHealthDocument(deserializer: Deserializer): ServiceInsightHealth {
    val builder = ServiceInsightHealth.Builder()
    val OPENPROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenProactiveInsights"))
    val OPENREACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenReactiveInsights"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPENPROACTIVEINSIGHTS_DESCRIPTOR)
        field(OPENREACTIVEINSIGHTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may come in any order; a key not among the two descriptors is skipped with
            // skipValue, so unknown data does not stop parsing.
            when(findNextFieldIndex()) {
                OPENPROACTIVEINSIGHTS_DESCRIPTOR.index -> builder.openProactiveInsights = deserializeInt()
                OPENREACTIVEINSIGHTS_DESCRIPTOR.index -> builder.openReactiveInsights = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A count missing from the JSON is left as the builder had it.
    return builder.build()
}
