/*
 * Consumes a JSON object for AnomalySourceDetails and returns an empty instance, leaving the
 * reader positioned after the object.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AnomalySourceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

/**
 * AnomalySourceDetails has no members: the object is consumed and every key in it skipped.
 */
internal fun deserializeAnomalySourceDetailsDocument(deserializer: Deserializer): AnomalySourceDetails {
    val builder = AnomalySourceDetails.Builder()
    // With no fields declared, no key can match, so every key falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
