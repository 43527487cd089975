/*
 * Reads one JSON object into an InsightHealth, taking the mean time to recover as a Long and the
 * open proactive and open reactive insight counts as Ints. Unknown keys are skipped, and missing
 * ones leave the builder field unset.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.InsightHealth
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInsightHealthDocument(deserializer: Deserializer): InsightHealth {
    val builder = InsightHealth.Builder()
    val MEANTIMETORECOVERINMILLISECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MeanTimeToRecoverInMilliseconds"))
    val OPENPROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenProactiveInsights"))
    val OPENREACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenReactiveInsights"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEANTIMETORECOVERINMILLISECONDS_DESCRIPTOR)
        field(OPENPROACTIVEINSIGHTS_DESCRIPTOR)
        field(OPENREACTIVEINSIGHTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The Long read holds values past the Int limit of 2,147,483,647, which is about
                // 24.8 days in milliseconds; 3,000,000,000 ms, about 34.7 days, fits here but
                // would not fit in an Int.
                MEANTIMETORECOVERINMILLISECONDS_DESCRIPTOR.index -> builder.meanTimeToRecoverInMilliseconds = deserializeLong()
                OPENPROACTIVEINSIGHTS_DESCRIPTOR.index -> builder.openProactiveInsights = deserializeInt()
                OPENREACTIVEINSIGHTS_DESCRIPTOR.index -> builder.openReactiveInsights = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
