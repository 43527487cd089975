/*
 * Reads one JSON object into a ReactiveAnomaly by filling a builder field by field. Each
 * descriptor pairs a JSON member name with a serial kind. The object descriptor registers them so
 * the struct reader can report which known member comes next. A loop dispatches on that index.
 * Strings are stored directly, enum members are converted from their string form, and nested
 * objects and list items go to their own document deserializers on the same deserializer. The loop
 * ends when no member is left, and then the builder is built.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AnomalyResource
import aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity
import aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus
import aws.sdk.kotlin.services.devopsguru.model.AnomalyType
import aws.sdk.kotlin.services.devopsguru.model.ReactiveAnomaly
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReactiveAnomalyDocument(deserializer: Deserializer): ReactiveAnomaly {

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

    // Registering a descriptor here is what lets findNextFieldIndex match its JSON name to the
    // index compared in the when below; a descriptor left out would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = ReactiveAnomaly.Builder()
        // Members may arrive in any order and any number of them may be absent, so the loop keeps
        // asking for the next member instead of reading a fixed sequence.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structures are handed the same deserializer so reading continues from the
                // current position inside this object.
                ANOMALYREPORTEDTIMERANGE_DESCRIPTOR.index -> builder.anomalyReportedTimeRange = deserializeAnomalyReportedTimeRangeDocument(deserializer)
                ANOMALYRESOURCES_DESCRIPTOR.index -> builder.anomalyResources = deserializeList(ANOMALYRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<AnomalyResource>()
                    while (hasNextElement()) {
                        // Null list entries are consumed but not added, so [a, null, b] produces a
                        // two-element list.
                        if (nextHasValue()) {
                            val el0 = deserializeAnomalyResourceDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                ANOMALYTIMERANGE_DESCRIPTOR.index -> builder.anomalyTimeRange = deserializeAnomalyTimeRangeDocument(deserializer)
                ASSOCIATEDINSIGHTID_DESCRIPTOR.index -> builder.associatedInsightId = deserializeString()
                CAUSALANOMALYID_DESCRIPTOR.index -> builder.causalAnomalyId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                // Severity, Status and Type are carried as JSON strings and converted with their
                // enum type's fromValue.
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeString().let { AnomalySeverity.fromValue(it) }
                SOURCEDETAILS_DESCRIPTOR.index -> builder.sourceDetails = deserializeAnomalySourceDetailsDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { AnomalyStatus.fromValue(it) }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { AnomalyType.fromValue(it) }
                // A null index means the object has no more members, which is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }

        // Any member that never appeared keeps whatever value the builder starts with.
        builder.build()
    }
}
