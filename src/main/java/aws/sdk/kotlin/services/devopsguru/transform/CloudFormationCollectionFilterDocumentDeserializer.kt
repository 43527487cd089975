/*
 * Parses a JSON object into a CloudFormationCollectionFilter: the StackNames array becomes a list
 * of strings and other keys are skipped, the same steps as the CloudFormationCollection reader.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollectionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudFormationCollectionFilterDocument(deserializer: Deserializer): CloudFormationCollectionFilter {
    val builder = CloudFormationCollectionFilter.Builder()
    val STACKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StackNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STACKNAMES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list lambda returns col0, which is assigned to stackNames, so a second
                // StackNames key replaces the first list rather than adding to it.
                STACKNAMES_DESCRIPTOR.index -> builder.stackNames = deserializer.deserializeList(STACKNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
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
    // An absent StackNames leaves stackNames null, while [] gives an empty list.
    return builder.build()
}
