/*
 * Reads a RecommendationRelatedEvent from a JSON object, keeping only its Name string and skipping
 * every other key.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationRelatedEventDocument(deserializer: Deserializer): RecommendationRelatedEvent {
    val builder = RecommendationRelatedEvent.Builder()
    // The field is matched by the JSON key Name; any other key, such as a Resources array, falls
    // to skipValue with its nested content.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Without a Name key, name stays unset in the result.
    return builder.build()
}
