/*
 * Reads a JSON object into a TagCollection: descriptors pair the AppBoundaryKey and TagValues
 * names with string and list kinds, the struct reader reports which descriptor each incoming field
 * matches, and each value is stored on a builder that is built once the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.TagCollection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTagCollectionDocument(deserializer: Deserializer): TagCollection {
    val builder = TagCollection.Builder()
    val appBoundaryKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppBoundaryKey"))
    val tagValuesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(appBoundaryKeyDescriptor)
        field(tagValuesDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            // findNextFieldIndex gives the matching descriptor's index, or null at the object's
            // end; any other result is an unknown field, whose value skipValue consumes so reading
            // can continue.
            when (findNextFieldIndex()) {
                appBoundaryKeyDescriptor.index -> builder.appBoundaryKey = deserializeString()
                // For example, TagValues ["a", null, "b"] yields the list ["a", "b"].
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
    // Fields absent from the input stay unset; a repeated field keeps the last value read.
    return builder.build()
}
