/*
 * Reads one JSON object into an AccountHealth, taking AccountId as a string and handing the nested
 * Insight object to deserializeAccountInsightHealthDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AccountHealth
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccountHealthDocument(deserializer: Deserializer): AccountHealth {
    val builder = AccountHealth.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val INSIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Insight"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(INSIGHT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each matched index sets one builder field and unknown keys are skipped; a repeated
            // key overwrites the earlier value, so the last occurrence wins.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                INSIGHT_DESCRIPTOR.index -> builder.insight = deserializeAccountInsightHealthDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON stay null in the result.
    return builder.build()
}
