/*
 * Parses a JSON object with OpenProactiveInsights and OpenReactiveInsights into an
 * AccountInsightHealth; it is called for the Insight field of an account health object and returns
 * once the object's keys run out.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AccountInsightHealth
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccountInsightHealthDocument(deserializer: Deserializer): AccountInsightHealth {
    val builder = AccountInsightHealth.Builder()
    // Declared with the Integer kind to match the deserializeInt calls below; the descriptor
    // index, not the order of keys in the JSON, selects the branch.
    val OPENPROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenProactiveInsights"))
    val OPENREACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenReactiveInsights"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPENPROACTIVEINSIGHTS_DESCRIPTOR)
        field(OPENREACTIVEINSIGHTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPENPROACTIVEINSIGHTS_DESCRIPTOR.index -> builder.openProactiveInsights = deserializeInt()
                OPENREACTIVEINSIGHTS_DESCRIPTOR.index -> builder.openReactiveInsights = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key missing from the JSON leaves its count null rather than 0.
    return builder.build()
}
