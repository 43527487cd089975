/*
 * Reads one JSON object into a ProactiveInsightSummary by looping over its keys and filling a
 * builder. Plain strings go straight in, and Severity and Status pass through their enum fromValue
 * mappers. The four nested structs are handed to their own document readers on the same
 * deserializer, and each reader consumes its whole object before the loop continues.
 * AssociatedResourceArns is read as a list of strings, and any key without a descriptor is
 * skipped.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.InsightSeverity
import aws.sdk.kotlin.services.devopsguru.model.InsightStatus
import aws.sdk.kotlin.services.devopsguru.model.ProactiveInsightSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a ProactiveInsightSummary: ReactiveInsightSummary's members plus
 * PredictionTimeRange.
 */
internal fun deserializeProactiveInsightSummaryDocument(deserializer: Deserializer): ProactiveInsightSummary {
    val builder = ProactiveInsightSummary.Builder()
    val ASSOCIATEDRESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedResourceArns"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSIGHTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InsightTimeRange"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PREDICTIONTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PredictionTimeRange"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val SERVICECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceCollection"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Severity"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Only the nine fields registered here can match in the loop; a member that appears in the
    // JSON without a descriptor here and a branch below goes to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDRESOURCEARNS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSIGHTTIMERANGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PREDICTIONTIMERANGE_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(SERVICECOLLECTION_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The lambda's last expression, col0, is what deserializeList returns, so the
                // builder receives the filled list.
                ASSOCIATEDRESOURCEARNS_DESCRIPTOR.index -> builder.associatedResourceArns = deserializer.deserializeList(ASSOCIATEDRESOURCEARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        // For example, the array ["arn-a", null, "arn-b"] yields a two-element
                        // list holding arn-a and arn-b.
                        col0.add(el0)
                    }
                    // An empty JSON array gives an empty list rather than null; the field stays
                    // null only when the AssociatedResourceArns key is absent.
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSIGHTTIMERANGE_DESCRIPTOR.index -> builder.insightTimeRange = deserializeInsightTimeRangeDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The prediction and insight ranges are read by separate readers into separate
                // builder fields, even though both hold StartTime and EndTime.
                PREDICTIONTIMERANGE_DESCRIPTOR.index -> builder.predictionTimeRange = deserializePredictionTimeRangeDocument(deserializer)
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                SERVICECOLLECTION_DESCRIPTOR.index -> builder.serviceCollection = deserializeServiceCollectionDocument(deserializer)
                SEVERITY_DESCRIPTOR.index -> builder.severity = InsightSeverity.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = InsightStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
