/*
 * Builds a RecommendationRelatedAnomaly from one JSON object, reading its id as a string and
 * filling its two list fields by calling the resource and source-detail readers once per non-null
 * element. It follows the same descriptor-and-field-loop pattern as the recommendation reader.
 * That reader invokes it once per related-anomaly element, and it continues on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomaly
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomalyResource
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomalySourceDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationRelatedAnomalyDocument(deserializer: Deserializer): RecommendationRelatedAnomaly {
    val builder = RecommendationRelatedAnomaly.Builder()
    val ANOMALYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyId"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val SOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYID_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SOURCEDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ANOMALYID_DESCRIPTOR.index -> builder.anomalyId = deserializeString()
                // Each element call reads a whole nested object. The list is assigned only after
                // the array closes, so an empty array gives an empty list rather than leaving the
                // field unset.
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationRelatedAnomalyResource>()
                    while(hasNextElement()) {
                        if (nextHasValue()) { col0.add(deserializeRecommendationRelatedAnomalyResourceDocument(deserializer)) } else deserializeNull()
                    }
                    col0
                }
                SOURCEDETAILS_DESCRIPTOR.index -> builder.sourceDetails = deserializer.deserializeList(SOURCEDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationRelatedAnomalySourceDetail>()
                    while(hasNextElement()) {
                        // Null entries are consumed and left out, so the resulting list can be
                        // shorter than the input array.
                        if (nextHasValue()) { col0.add(deserializeRecommendationRelatedAnomalySourceDetailDocument(deserializer)) } else deserializeNull()
                    }
                    col0
                }
                // The loop ends only when no field remains; unrecognised keys are skipped together
                // with their values.
                null -> break@loop
                else -> skipValue()
            }
        }

    }

    return builder.build()
}
