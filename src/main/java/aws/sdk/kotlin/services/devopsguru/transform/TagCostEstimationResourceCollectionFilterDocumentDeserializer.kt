/*
 * Reads a JSON object into a TagCostEstimationResourceCollectionFilter using the same
 * descriptor-driven field loop as the other tag readers: AppBoundaryKey is read as a string,
 * TagValues as a list of strings without nulls, unknown fields are skipped, and the builder is
 * built when the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.TagCostEstimationResourceCollectionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTagCostEstimationResourceCollectionFilterDocument(deserializer: Deserializer): TagCostEstimationResourceCollectionFilter {
    val builder = TagCostEstimationResourceCollectionFilter.Builder()
    val appBoundaryKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppBoundaryKey"))
    val tagValuesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    // The object descriptor must list both fields so the struct reader can map incoming names to
    // descriptor indices; a field not listed here would fall to the skip branch.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(appBoundaryKeyDescriptor)
        field(tagValuesDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                appBoundaryKeyDescriptor.index -> builder.appBoundaryKey = deserializeString()
                tagValuesDescriptor.index -> builder.tagValues = deserializer.deserializeList(tagValuesDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty object such as {} gives a filter whose appBoundaryKey and tagValues are both unset.
    return builder.build()
}
