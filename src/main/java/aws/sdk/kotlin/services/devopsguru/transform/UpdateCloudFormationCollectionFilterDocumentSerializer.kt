/*
 * Writes an UpdateCloudFormationCollectionFilter through the given Serializer as a struct whose
 * only field is the StackNames list, with each name written as a string in list order.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.UpdateCloudFormationCollectionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateCloudFormationCollectionFilterDocument(serializer: Serializer, input: UpdateCloudFormationCollectionFilter) {
    val STACKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StackNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STACKNAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stackNames leaves the StackNames key out entirely, while an empty list still
        // writes the key with no elements.
        if (input.stackNames != null) {
            listField(STACKNAMES_DESCRIPTOR) {
                for (el0 in input.stackNames) {
                    serializeString(el0)
                }
            }
        }
    }
}
