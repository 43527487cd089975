/*
 * Parses a JSON object into an AnomalySourceMetadata by reading its Source, SourceResourceName and
 * SourceResourceType strings into the builder, then building once the keys run out.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AnomalySourceMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnomalySourceMetadataDocument(deserializer: Deserializer): AnomalySourceMetadata {
    val builder = AnomalySourceMetadata.Builder()
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val SOURCERESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResourceName"))
    val SOURCERESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResourceType"))
    // The three fields are registered so findNextFieldIndex can map each JSON key to a descriptor
    // index; a key not registered here is never assigned.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
        field(SOURCERESOURCENAME_DESCRIPTOR)
        field(SOURCERESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order: for example, {"SourceResourceType":"t","Source":"s"}
            // sets sourceResourceType, then source, and leaves sourceResourceName null.
            when (findNextFieldIndex()) {
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                SOURCERESOURCENAME_DESCRIPTOR.index -> builder.sourceResourceName = deserializeString()
                SOURCERESOURCETYPE_DESCRIPTOR.index -> builder.sourceResourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
