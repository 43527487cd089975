/*
 * Maps a JSON object's Name and Type strings onto an AnomalyResource builder and builds the result
 * once the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AnomalyResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnomalyResourceDocument(deserializer: Deserializer): AnomalyResource {
    val builder = AnomalyResource.Builder()
    // The descriptors are created on each call, and registering them in OBJ_DESCRIPTOR gives them
    // the indexes that findNextFieldIndex returns.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // Unknown keys are skipped, so extra fields in a response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
