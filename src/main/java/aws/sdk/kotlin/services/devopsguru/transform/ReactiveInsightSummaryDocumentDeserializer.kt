/*
 * Reads one JSON object into a ReactiveInsightSummary by pairing each expected member name with a
 * field descriptor, then walking the object's fields in whatever order they arrive and routing
 * each value to the matching builder property. Nested structures are handed to their own document
 * deserializers on the same deserializer, so the read position carries through them. Unlisted
 * members are skipped, absent members leave their builder property unset, and the result is built
 * only after the whole object has been read.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.InsightSeverity
import aws.sdk.kotlin.services.devopsguru.model.InsightStatus
import aws.sdk.kotlin.services.devopsguru.model.ReactiveInsightSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReactiveInsightSummaryDocument(deserializer: Deserializer): ReactiveInsightSummary {
    val builder = ReactiveInsightSummary.Builder()
    // Each descriptor ties a JSON member name to a serial kind; the when branches below match on
    // the descriptor's index.
    val ASSOCIATEDRESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedResourceArns"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSIGHTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InsightTimeRange"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val SERVICECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceCollection"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Severity"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Groups the descriptors into the object shape that deserializeStruct reads against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDRESOURCEARNS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSIGHTTIMERANGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(SERVICECOLLECTION_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex reports no further field; a member that appears twice is
        // assigned twice, so the last value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSOCIATEDRESOURCEARNS_DESCRIPTOR.index -> {
                    // A fresh list is made for each occurrence, so a repeated
                    // AssociatedResourceArns member replaces the earlier list rather than adding
                    // to it.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ASSOCIATEDRESOURCEARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                // A JSON null element still has to be consumed to move past it; it
                                // is then dropped, so ["a", null, "b"] yields a two-item list.
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.associatedResourceArns = col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSIGHTTIMERANGE_DESCRIPTOR.index -> builder.insightTimeRange = deserializeInsightTimeRangeDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                SERVICECOLLECTION_DESCRIPTOR.index -> builder.serviceCollection = deserializeServiceCollectionDocument(deserializer)
                // Severity and Status arrive as raw strings and are mapped to their enums through
                // fromValue.
                SEVERITY_DESCRIPTOR.index -> builder.severity = InsightSeverity.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = InsightStatus.fromValue(deserializeString())
                // Null means the object has no more fields; any other unmatched index belongs to
                // an unrecognized member, whose value is skipped so reading stays aligned with the
                // next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
