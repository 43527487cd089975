/*
 * Reads a TagHealth from a JSON object: three scalar keys go straight to the builder, and the
 * Insight object is passed to deserializeInsightHealthDocument on the same reader, after which the
 * loop resumes at the next key.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.TagHealth
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTagHealthDocument(deserializer: Deserializer): TagHealth {
    val builder = TagHealth.Builder()
    val ANALYZEDRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AnalyzedResourceCount"))
    val APPBOUNDARYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppBoundaryKey"))
    val INSIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Insight"))
    val TAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYZEDRESOURCECOUNT_DESCRIPTOR)
        field(APPBOUNDARYKEY_DESCRIPTOR)
        field(INSIGHT_DESCRIPTOR)
        field(TAGVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // AnalyzedResourceCount is read as a Long, so counts beyond Int range fit.
                ANALYZEDRESOURCECOUNT_DESCRIPTOR.index -> builder.analyzedResourceCount = deserializeLong()
                APPBOUNDARYKEY_DESCRIPTOR.index -> builder.appBoundaryKey = deserializeString()
                // In the organization test the single tag entry reads as app, shop and an insight
                // with 2 open reactive insights.
                INSIGHT_DESCRIPTOR.index -> builder.insight = deserializeInsightHealthDocument(deserializer)
                TAGVALUE_DESCRIPTOR.index -> builder.tagValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Unknown keys were skipped, and keys not present leave their members unset.
    return builder.build()
}
