/*
 * Reads one JSON object into a ProactiveAnomalySummary by matching each member name to a field
 * descriptor and assigning the matching builder property. Nested structures and list elements go
 * to per-type deserializer functions that read from the same deserializer. Those functions
 * therefore share its stream position, and each must consume exactly its own value before control
 * returns to the loop. Members absent from the input leave their builder property unset, and
 * unmatched members are skipped. The builder is built only after the struct reports no further
 * fields.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AnomalyResource
import aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity
import aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus
import aws.sdk.kotlin.services.devopsguru.model.ProactiveAnomalySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Members may arrive in any order. Each branch assigns its property directly, so if a member name
 * appears twice, the later value replaces the earlier one.
 */
internal fun deserializeProactiveAnomalySummaryDocument(deserializer: Deserializer): ProactiveAnomalySummary {
    val builder = ProactiveAnomalySummary.Builder()
    val ANOMALYREPORTEDTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, trait = JsonSerialName("AnomalyReportedTimeRange"))
    val ANOMALYRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, trait = JsonSerialName("AnomalyResources"))
    val ANOMALYTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, trait = JsonSerialName("AnomalyTimeRange"))
    val ASSOCIATEDINSIGHTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("AssociatedInsightId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("Id"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, trait = JsonSerialName("Limit"))
    val PREDICTIONTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, trait = JsonSerialName("PredictionTimeRange"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, trait = JsonSerialName("ResourceCollection"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, trait = JsonSerialName("Severity"))
    val SOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, trait = JsonSerialName("SourceDetails"))
    val SOURCEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, trait = JsonSerialName("SourceMetadata"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, trait = JsonSerialName("Status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, trait = JsonSerialName("UpdateTime"))
    // The descriptors registered here are what findNextFieldIndex matches incoming member names
    // against. Its result is compared with each descriptor's index in the branches below, so a
    // descriptor left out of this block would never be matched.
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
        loop@while (true) {
            // A null result means the object has ended and stops the loop. For a name that matches
            // no descriptor, skipValue consumes its whole value so the next lookup starts at the
            // following member.
            when(findNextFieldIndex()) {
                ANOMALYREPORTEDTIMERANGE_DESCRIPTOR.index -> builder.anomalyReportedTimeRange = deserializeAnomalyReportedTimeRangeDocument(deserializer)
                ANOMALYRESOURCES_DESCRIPTOR.index -> {
                    // A new list is made each time the member is read. An empty JSON array sets
                    // anomalyResources to an empty list rather than leaving it unset.
                    val col0 = mutableListOf<AnomalyResource>()
                    deserializer.deserializeList(ANOMALYRESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {
                                deserializeAnomalyResourceDocument(deserializer)
                            } else {
                                // The null token must be consumed before continue, or the next
                                // element check would still face it. For example, [a, null, b]
                                // yields a two-element list.
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.anomalyResources = col0
                }
                ANOMALYTIMERANGE_DESCRIPTOR.index -> builder.anomalyTimeRange = deserializeAnomalyTimeRangeDocument(deserializer)
                ASSOCIATEDINSIGHTID_DESCRIPTOR.index -> builder.associatedInsightId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LIMIT_DESCRIPTOR.index -> builder.limit = deserializeDouble()
                PREDICTIONTIMERANGE_DESCRIPTOR.index -> builder.predictionTimeRange = deserializePredictionTimeRangeDocument(deserializer)
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                // Severity and Status are read as plain strings, and the string is handed to the
                // enum's fromValue to choose the value.
                SEVERITY_DESCRIPTOR.index -> builder.severity = AnomalySeverity.fromValue(deserializeString())
                SOURCEDETAILS_DESCRIPTOR.index -> builder.sourceDetails = deserializeAnomalySourceDetailsDocument(deserializer)
                SOURCEMETADATA_DESCRIPTOR.index -> builder.sourceMetadata = deserializeAnomalySourceMetadataDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = AnomalyStatus.fromValue(deserializeString())
                // The timestamp is read as a string and interpreted as seconds since the epoch, so
                // 1.5 means one and a half seconds past it.
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built only after deserializeStruct has consumed the whole object, so every member present in
    // the input has already been applied.
    return builder.build()
}
