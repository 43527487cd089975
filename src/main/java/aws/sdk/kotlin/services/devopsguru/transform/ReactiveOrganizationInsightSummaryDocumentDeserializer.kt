/*
 * Reads one JSON object into a ReactiveOrganizationInsightSummary: each expected member name gets
 * a field descriptor, the object's fields are walked in whatever order they appear, and each value
 * is stored on the matching builder property. Compared with the reactive insight summary, this
 * shape adds AccountId and OrganizationalUnitId strings and has no list member. Nested structures
 * go to their own document deserializers on the same deserializer, and the result is built once
 * the object is consumed.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.InsightSeverity
import aws.sdk.kotlin.services.devopsguru.model.InsightStatus
import aws.sdk.kotlin.services.devopsguru.model.ReactiveOrganizationInsightSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReactiveOrganizationInsightSummaryDocument(deserializer: Deserializer): ReactiveOrganizationInsightSummary {
    val builder = ReactiveOrganizationInsightSummary.Builder()
    // Each descriptor pairs a JSON member name with its serial kind; the when branches below
    // compare against each descriptor's index.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSIGHTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InsightTimeRange"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitId"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val SERVICECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceCollection"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Severity"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Registers the descriptors as the object shape that deserializeStruct reads against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSIGHTTIMERANGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(SERVICECOLLECTION_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null; a repeated member is assigned again, so its
        // last value is kept.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // AccountId and OrganizationalUnitId are plain strings stored exactly as read.
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The time range and the resource and service collections are nested objects; each
                // delegate must consume its whole value before control returns to this loop.
                INSIGHTTIMERANGE_DESCRIPTOR.index -> builder.insightTimeRange = deserializeInsightTimeRangeDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORGANIZATIONALUNITID_DESCRIPTOR.index -> builder.organizationalUnitId = deserializeString()
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                SERVICECOLLECTION_DESCRIPTOR.index -> builder.serviceCollection = deserializeServiceCollectionDocument(deserializer)
                // Severity and Status are read as strings and converted to their enums with
                // fromValue.
                SEVERITY_DESCRIPTOR.index -> builder.severity = InsightSeverity.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = InsightStatus.fromValue(deserializeString())
                // Null marks the end of the object; any other index is an unrecognized member,
                // whose value is skipped so the next field is read from the right place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members that never appeared in the object are still unset on the builder when build runs.
    return builder.build()
}
