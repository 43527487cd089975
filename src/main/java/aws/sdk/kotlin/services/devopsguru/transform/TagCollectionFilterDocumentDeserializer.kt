/*
 * Reads a JSON object into a TagCollectionFilter with the same steps as the TagCollection reader:
 * descriptors for AppBoundaryKey and TagValues drive a field loop that fills a builder, skips
 * unknown fields, and builds the result when the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.TagCollectionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTagCollectionFilterDocument(deserializer: Deserializer): TagCollectionFilter {
    val builder = TagCollectionFilter.Builder()
    val appBoundaryKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppBoundaryKey"))
    val tagValuesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(appBoundaryKeyDescriptor)
        field(tagValuesDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                appBoundaryKeyDescriptor.index -> builder.appBoundaryKey = deserializeString()
                // Each TagValues occurrence is collected into a new list, so a repeated TagValues
                // field replaces the earlier one rather than extending it; an empty array gives an
                // empty list, not null.
                tagValuesDescriptor.index -> builder.tagValues = deserializer.deserializeList(tagValuesDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Only a null field index leaves the loop; it marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
