/*
 * Reads one ReactiveInsight JSON object into the model in the same way. Registered descriptors map
 * JSON keys to indexes, and the loop in deserializeStruct assigns each known key to the builder
 * while skipping unknown ones. The nested time range and resource collection objects are handed to
 * their own deserialize*Document functions, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.InsightSeverity
import aws.sdk.kotlin.services.devopsguru.model.InsightStatus
import aws.sdk.kotlin.services.devopsguru.model.ReactiveInsight
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReactiveInsightDocument(deserializer: Deserializer): ReactiveInsight {
    val builder = ReactiveInsight.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSIGHTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InsightTimeRange"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Severity"))
    val SSMOPSITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SsmOpsItemId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Only keys registered here can be matched. A key such as Type, which the anomaly summary
    // reads, would be skipped for an insight.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSIGHTTIMERANGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(SSMOPSITEMID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Each branch assigns directly, so a key that appears twice overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSIGHTTIMERANGE_DESCRIPTOR.index -> builder.insightTimeRange = deserializeInsightTimeRangeDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                // Severity and Status arrive as strings and are mapped through each enum's
                // fromValue.
                SEVERITY_DESCRIPTOR.index -> builder.severity = InsightSeverity.fromValue(deserializeString())
                SSMOPSITEMID_DESCRIPTOR.index -> builder.ssmOpsItemId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = InsightStatus.fromValue(deserializeString())
                // For example, {"Id":"i1","Foo":{"x":1},"Name":"n"} sets id, skips the Foo object
                // as a whole, sets name, and then stops at the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that never appeared, such as a missing InsightTimeRange, keep the builder's defaults
    // on the returned object.
    return builder.build()
}
