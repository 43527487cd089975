/*
 * Reads one JSON object into a ProactiveAnomaly. Each expected member gets a field descriptor, and
 * all of them are registered in an object descriptor. A loop then dispatches on each field index
 * the deserializer reports. Nested structs and list elements go to other document deserializers,
 * which share the same deserializer. Scalars are read directly, while enums and the timestamp are
 * converted from strings. Values accumulate in a builder that is built only after the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AnomalyResource
import aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity
import aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus
import aws.sdk.kotlin.services.devopsguru.model.ProactiveAnomaly
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The deserializer is expected to be positioned at the object to read, and it is left past that
 * object's end when this returns.
 */
internal fun deserializeProactiveAnomalyDocument(deserializer: Deserializer): ProactiveAnomaly {
    val builder = ProactiveAnomaly.Builder()
    val ANOMALYREPORTEDTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("AnomalyReportedTimeRange")
    )
    val ANOMALYRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnomalyResources"))
    val ANOMALYTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyTimeRange"))
    val ASSOCIATEDINSIGHTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociatedInsightId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Limit"))
    val PREDICTIONTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PredictionTimeRange"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Severity"))
    val SOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceDetails"))
    val SOURCEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceMetadata"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdateTime"))
    // The when below compares findNextFieldIndex against each descriptor's index, so a descriptor
    // must be registered here for its branch to be reachable.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYREPORTEDTIMERANGE_DESCRIPTOR)
        field(ANOMALYRESOURCES_DESCRIPTOR)
        field(ANOMALYTIMERANGE_DESCRIPTOR)
        field(ASSOCIATEDINSIGHTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(PREDICTIONTIMERANGE_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(SOURCEDETAILS_DESCRIPTOR)
        field(SOURCEMETADATA_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop from inside the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers receive the same deserializer, so they continue from the current
                // field's value and return after consuming it.
                ANOMALYREPORTEDTIMERANGE_DESCRIPTOR.index -> builder.anomalyReportedTimeRange = deserializeAnomalyReportedTimeRangeDocument(deserializer)

                // JSON null elements are consumed with deserializeNull and dropped, so [a, null,
                // b] yields a list of two resources.
                ANOMALYRESOURCES_DESCRIPTOR.index -> builder.anomalyResources = deserializeList(ANOMALYRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<AnomalyResource>()
                    while (hasNextElement()) {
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

                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()

                ID_DESCRIPTOR.index -> builder.id = deserializeString()

                // Limit is read as a double rather than an integer.
                LIMIT_DESCRIPTOR.index -> builder.limit = deserializeDouble()

                PREDICTIONTIMERANGE_DESCRIPTOR.index -> builder.predictionTimeRange = deserializePredictionTimeRangeDocument(deserializer)

                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)

                // Severity arrives as a JSON string and is mapped with AnomalySeverity.fromValue.
                SEVERITY_DESCRIPTOR.index -> builder.severity = AnomalySeverity.fromValue(deserializeString())

                SOURCEDETAILS_DESCRIPTOR.index -> builder.sourceDetails = deserializeAnomalySourceDetailsDocument(deserializer)

                SOURCEMETADATA_DESCRIPTOR.index -> builder.sourceMetadata = deserializeAnomalySourceMetadataDocument(deserializer)

                STATUS_DESCRIPTOR.index -> builder.status = AnomalyStatus.fromValue(deserializeString())

                // UpdateTime is read as a string and parsed by Instant.fromEpochSeconds, so a
                // value such as 1700000000 is taken as seconds since the Unix epoch.
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = Instant.fromEpochSeconds(deserializeString())

                // A null index means the object has no more fields. Any other unmatched index,
                // such as an unrecognised member, is skipped with skipValue so the loop can
                // continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the input are never assigned and keep the builder's defaults.
    return builder.build()
}
