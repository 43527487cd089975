/*
 * Writes a ListEventsFilters as a JSON object and emits each of its six members only when it is
 * set. The two enums go out as their string values and the plain strings go out directly. The
 * EventTimeRange and ResourceCollection structs go through serializeEventTimeRangeDocument and
 * serializeResourceCollectionDocument, which write their nested objects inside this one.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ListEventsFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListEventsFiltersDocument(serializer: Serializer, input: ListEventsFilters) {
    val DATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataSource"))
    val EVENTCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EventClass"))
    val EVENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventSource"))
    val EVENTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventTimeRange"))
    val INSIGHTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InsightId"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCRIPTOR)
        field(EVENTCLASS_DESCRIPTOR)
        field(EVENTSOURCE_DESCRIPTOR)
        field(EVENTTIMERANGE_DESCRIPTOR)
        field(INSIGHTID_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
    }
    // A filters value with every member null still opens and closes the struct, so the output is
    // {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out; enums go out as their wire values.
        input.dataSource?.let { field(DATASOURCE_DESCRIPTOR, it.value) }
        input.eventClass?.let { field(EVENTCLASS_DESCRIPTOR, it.value) }
        input.eventSource?.let { field(EVENTSOURCE_DESCRIPTOR, it) }
        input.eventTimeRange?.let { field(EVENTTIMERANGE_DESCRIPTOR, it, ::serializeEventTimeRangeDocument) }
        input.insightId?.let { field(INSIGHTID_DESCRIPTOR, it) }
        // Keys come out in call order, so InsightId comes before ResourceCollection; a filter that
        // holds only an insight id of abc becomes {"InsightId":"abc"}.
        input.resourceCollection?.let { field(RESOURCECOLLECTION_DESCRIPTOR, it, ::serializeResourceCollectionDocument) }
    }
}
