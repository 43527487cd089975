/*
 * Turns any JSON object into an empty RecommendationRelatedAnomalySourceDetail, so callers get a
 * built value whatever keys the object holds.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomalySourceDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

/**
 * RecommendationRelatedAnomalySourceDetail has no members: the object is consumed and every key in it skipped.
 */
internal fun deserializeRecommendationRelatedAnomalySourceDetailDocument(deserializer: Deserializer): RecommendationRelatedAnomalySourceDetail {
    val builder = RecommendationRelatedAnomalySourceDetail.Builder()
    // With no fields declared, every key takes the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Nothing was set on the builder, so the result carries no data from the payload.
    return builder.build()
}
