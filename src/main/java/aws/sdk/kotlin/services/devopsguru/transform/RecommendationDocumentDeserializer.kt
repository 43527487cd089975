/*
 * Reads one recommendation object from the deserializer into a Recommendation, taking five string
 * fields directly and building its two list fields by handing each element to the related-anomaly
 * and related-event document readers. A loop inside deserializeStruct matches each incoming key to
 * a descriptor index until the object ends. Every nested call uses the same deserializer, so each
 * one consumes its element before the loop asks for the next field.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.Recommendation
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomaly
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fields missing from the input are never assigned, so the builder keeps its own value for them. A
 * key that appears twice is assigned twice, and the later value wins.
 */
internal fun deserializeRecommendationDocument(deserializer: Deserializer): Recommendation {
    val builder = Recommendation.Builder()
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Category"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Link"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val RELATEDANOMALIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RelatedAnomalies"))
    val RELATEDEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RelatedEvents"))
    // Registering the descriptors here lets findNextFieldIndex map a key such as "Category" to the
    // matching descriptor's index. A descriptor left out of this block would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LINK_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(RELATEDANOMALIES_DESCRIPTOR)
        field(RELATEDEVENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CATEGORY_DESCRIPTOR.index -> builder.category = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LINK_DESCRIPTOR.index -> builder.link = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                RELATEDANOMALIES_DESCRIPTOR.index -> builder.relatedAnomalies = deserializer.deserializeList(RELATEDANOMALIES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationRelatedAnomaly>()
                    while(hasNextElement()) {
                        // A null element is consumed with deserializeNull and dropped, so an input
                        // array of [anomaly, null, anomaly] yields a list of two.
                        if (nextHasValue()) { col0.add(deserializeRecommendationRelatedAnomalyDocument(deserializer)) } else deserializeNull()
                    }
                    col0
                }
                RELATEDEVENTS_DESCRIPTOR.index -> builder.relatedEvents = deserializer.deserializeList(RELATEDEVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationRelatedEvent>()
                    while(hasNextElement()) {
                        if (nextHasValue()) { col0.add(deserializeRecommendationRelatedEventDocument(deserializer)) } else deserializeNull()
                    }
                    col0
                }
                // A null index marks the end of the object. A key with no descriptor, such as
                // "Extra", falls to skipValue, which passes over its whole value before the next
                // key is read.
                null -> break@loop
                else -> skipValue()
            }
        }

    }

    return builder.build()
}
