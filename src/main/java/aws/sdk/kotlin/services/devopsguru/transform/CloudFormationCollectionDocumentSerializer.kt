/*
 * Writes a CloudFormationCollection as an object whose only key is StackNames, the mirror of the
 * matching deserializer.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudFormationCollectionDocument(serializer: Serializer, input: CloudFormationCollection) {
    // This name matches the key the deserializer reads, which lets a written collection be read
    // back.
    val STACKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StackNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STACKNAMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out; an empty list is written as [].
        input.stackNames?.let {
            listField(STACKNAMES_DESCRIPTOR) {
                // Elements are written in list order, each as a string.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
