/*
 * Reads one ReactiveAnomalySummary JSON object into the model. Field descriptors tie each JSON key
 * to an index, and a loop inside deserializeStruct sends each key it finds to the matching builder
 * property. Nested objects go to sibling deserialize*Document functions that share the same
 * deserializer. Keys it does not register are skipped, keys missing from the input leave their
 * property at the builder's default, and the builder is built only after the whole object has been
 * read.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AnomalyResource
import aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity
import aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus
import aws.sdk.kotlin.services.devopsguru.model.AnomalyType
import aws.sdk.kotlin.services.devopsguru.model.ReactiveAnomalySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReactiveAnomalySummaryDocument(deserializer: Deserializer): ReactiveAnomalySummary {
    val builder = ReactiveAnomalySummary.Builder()
    // The descriptors are made fresh on each call. SerialKind gives the shape of the value, and
    // JsonSerialName gives the JSON key it is read from.
    val ANOMALYREPORTEDTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyReportedTimeRange"))
    val ANOMALYRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnomalyResources"))
    val ANOMALYTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyTimeRange"))
    val ASSOCIATEDINSIGHTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociatedInsightId"))
    val CAUSALANOMALYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CausalAnomalyId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Severity"))
    val SOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceDetails"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // Registering a descriptor here gives it the index that findNextFieldIndex returns. Any
    // descriptor matched in the when below must also be listed here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(ANOMALYREPORTEDTIMERANGE_DESCRIPTOR)
        field(ANOMALYRESOURCES_DESCRIPTOR)
        field(ANOMALYTIMERANGE_DESCRIPTOR)
        field(ASSOCIATEDINSIGHTID_DESCRIPTOR)
        field(CAUSALANOMALYID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(SOURCEDETAILS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads exactly one value, either into the builder or through skipValue, so the
        // reader stays in step. For example, {"Id":"a1","Extra":5} sets id to a1, skips 5, and
        // then breaks on null.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ANOMALYREPORTEDTIMERANGE_DESCRIPTOR.index -> builder.anomalyReportedTimeRange = deserializeAnomalyReportedTimeRangeDocument(deserializer)
                // A fresh list is built and assigned whole, so if AnomalyResources appears twice,
                // the later list replaces the earlier one instead of adding to it.
                ANOMALYRESOURCES_DESCRIPTOR.index -> builder.anomalyResources = deserializer.deserializeList(ANOMALYRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<AnomalyResource>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) {deserializeAnomalyResourceDocument(deserializer) } else { deserializeNull() }
                        // For example, [{...}, null, {...}] gives a two-element list, and an empty
                        // array gives an empty list rather than null.
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    return@deserializeList col0
                }
                ANOMALYTIMERANGE_DESCRIPTOR.index -> builder.anomalyTimeRange = deserializeAnomalyTimeRangeDocument(deserializer)
                ASSOCIATEDINSIGHTID_DESCRIPTOR.index -> builder.associatedInsightId = deserializeString()
                CAUSALANOMALYID_DESCRIPTOR.index -> builder.causalAnomalyId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                // Severity, Status and Type are read as plain strings and turned into their enum
                // types by each enum's fromValue.
                SEVERITY_DESCRIPTOR.index -> builder.severity = AnomalySeverity.fromValue(deserializeString())
                SOURCEDETAILS_DESCRIPTOR.index -> builder.sourceDetails = deserializeAnomalySourceDetailsDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = AnomalyStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = AnomalyType.fromValue(deserializeString())
                // Null means no fields remain. Any other index goes to skipValue, so unknown keys,
                // including nested objects, are passed over without ending the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Each property assigned directly, so a repeated key keeps its last value.
    return builder.build()
}
