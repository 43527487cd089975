/*
 * Reads one JSON object into an Event by walking its keys in whatever order they arrive and
 * sending each known key to the matching builder field. A nested ResourceCollection object is
 * handed to deserializeResourceCollectionDocument on the same deserializer, and keys with no
 * descriptor are skipped. Fields absent from the JSON stay unset on the builder, and a key that
 * appears twice keeps its last value.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.Event
import aws.sdk.kotlin.services.devopsguru.model.EventClass
import aws.sdk.kotlin.services.devopsguru.model.EventDataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeEventDocument(deserializer: Deserializer): Event {
    val builder = Event.Builder()
    val DATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataSource"))
    val EVENTCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EventClass"))
    val EVENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventSource"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Time"))
    // Registering each field here gives it the index compared in the when below; a descriptor left
    // out of this list would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCRIPTOR)
        field(EVENTCLASS_DESCRIPTOR)
        field(EVENTSOURCE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(TIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // DataSource and EventClass arrive as strings and are mapped to their enum types
                // by fromValue before being stored.
                DATASOURCE_DESCRIPTOR.index -> builder.dataSource = EventDataSource.fromValue(deserializeString())
                EVENTCLASS_DESCRIPTOR.index -> builder.eventClass = EventClass.fromValue(deserializeString())
                EVENTSOURCE_DESCRIPTOR.index -> builder.eventSource = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested reader consumes the whole ResourceCollection object in place, so the
                // loop resumes at the key that follows it.
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                // The time arrives as epoch seconds.
                TIME_DESCRIPTOR.index -> builder.time = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
