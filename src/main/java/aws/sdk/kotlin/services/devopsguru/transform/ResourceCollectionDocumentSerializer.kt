/*
 * Writes a ResourceCollection to the given serializer as one struct with an optional
 * CloudFormation object and an optional Tags list. The field descriptors are rebuilt on each call,
 * and the nested object and each tag element are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ResourceCollection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeResourceCollectionDocument(serializer: Serializer, input: ResourceCollection) {
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudFormation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely, so an input with both fields null is written as
        // an empty struct.
        input.cloudFormation?.let { field(CLOUDFORMATION_DESCRIPTOR, it, ::serializeCloudFormationCollectionDocument) }
        input.tags?.let {
            // A non-null but empty tags list still writes the Tags key, with an empty list as its
            // value.
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagCollectionDocument))
                }
            }
        }
    }
}
