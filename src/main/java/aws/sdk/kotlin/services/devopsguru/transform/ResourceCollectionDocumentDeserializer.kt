/*
 * Reads a ResourceCollection from a JSON object: CloudFormation goes to
 * deserializeCloudFormationCollectionDocument, and Tags is built element by element with
 * deserializeTagCollectionDocument. The nested readers work on the same deserializer, so the loop
 * resumes at the next key once they return.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ResourceCollection
import aws.sdk.kotlin.services.devopsguru.model.TagCollection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceCollectionDocument(deserializer: Deserializer): ResourceCollection {
    val builder = ResourceCollection.Builder()
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudFormation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDFORMATION_DESCRIPTOR.index -> builder.cloudFormation = deserializeCloudFormationCollectionDocument(deserializer)
                // A present but empty Tags array gives an empty list; only a missing key leaves
                // tags unset.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<TagCollection>()
                    // For [{…}, null, {…}] the loop runs three times and col0 ends with two
                    // entries, in payload order.
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeTagCollectionDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A repeated key overwrites the earlier value, since each match assigns the builder again.
    return builder.build()
}
