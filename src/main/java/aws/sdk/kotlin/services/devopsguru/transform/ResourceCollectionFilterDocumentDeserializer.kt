/*
 * Reads a ResourceCollectionFilter from a deserializer positioned at an object, fills a builder
 * field by field and builds it at the end. CloudFormation is passed to its own document
 * deserializer, Tags becomes a list of tag filters read one element at a time, and any other key
 * is skipped.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionFilter
import aws.sdk.kotlin.services.devopsguru.model.TagCollectionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceCollectionFilterDocument(deserializer: Deserializer): ResourceCollectionFilter {
    val builder = ResourceCollectionFilter.Builder()
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudFormation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and if a key repeats, the later value replaces the earlier
        // one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDFORMATION_DESCRIPTOR.index -> builder.cloudFormation = deserializeCloudFormationCollectionFilterDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<TagCollectionFilter>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeTagCollectionFilterDocument(deserializer) } else { deserializeNull(); continue }
                            // Input such as [t1, null, t2] gives a list of two filters, in their
                            // original order.
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder.
    return builder.build()
}
