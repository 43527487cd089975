/*
 * Writes a TagCollection as a JSON object with the same AppBoundaryKey and TagValues descriptors
 * the reader uses, so the field names it writes match what deserializeTagCollectionDocument reads
 * back.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.TagCollection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTagCollectionDocument(serializer: Serializer, input: TagCollection) {
    val appBoundaryKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppBoundaryKey"))
    val tagValuesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(appBoundaryKeyDescriptor)
        field(tagValuesDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // Null properties are left out rather than written as JSON null; an empty tagValues list
        // is still written, as a list with no elements.
        input.appBoundaryKey?.let { field(appBoundaryKeyDescriptor, it) }
        input.tagValues?.let {
            listField(tagValuesDescriptor) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
