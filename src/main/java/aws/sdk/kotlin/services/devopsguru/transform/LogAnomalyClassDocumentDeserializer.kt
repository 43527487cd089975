/*
 * Reads one JSON object into a LogAnomalyClass. Each member key is matched by name to a field
 * descriptor, and its value is read with the matching primitive reader and stored on a builder,
 * which is built once the object ends. Members with other names are skipped, and members missing
 * from the input are never assigned.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.LogAnomalyClass
import aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeLogAnomalyClassDocument(deserializer: Deserializer): LogAnomalyClass {
    val builder = LogAnomalyClass.Builder()
    val explanationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Explanation"))
    val logAnomalyTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogAnomalyToken"))
    val logAnomalyTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LogAnomalyType"))
    val logEventIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogEventId"))
    val logEventTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LogEventTimestamp"))
    val logStreamNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogStreamName"))
    val numberOfLogLinesOccurrencesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfLogLinesOccurrences"))
    // Registering the seven descriptors here gives each one its index, so the when branches below
    // can only match keys listed in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(explanationDescriptor)
        field(logAnomalyTokenDescriptor)
        field(logAnomalyTypeDescriptor)
        field(logEventIdDescriptor)
        field(logEventTimestampDescriptor)
        field(logStreamNameDescriptor)
        field(numberOfLogLinesOccurrencesDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, or null at the end of the
            // object; any other key falls to skipValue, which discards its value so the loop can
            // go on.
            when (findNextFieldIndex()) {
                explanationDescriptor.index -> builder.explanation = deserializeString()
                logAnomalyTokenDescriptor.index -> builder.logAnomalyToken = deserializeString()
                // The enum arrives as its string form and is mapped through
                // LogAnomalyType.fromValue.
                logAnomalyTypeDescriptor.index -> builder.logAnomalyType = LogAnomalyType.fromValue(deserializeString())
                logEventIdDescriptor.index -> builder.logEventId = deserializeString()
                // The timestamp is read as text and converted as seconds since the Unix epoch.
                logEventTimestampDescriptor.index -> builder.logEventTimestamp = Instant.fromEpochSeconds(deserializeString())
                logStreamNameDescriptor.index -> builder.logStreamName = deserializeString()
                numberOfLogLinesOccurrencesDescriptor.index -> builder.numberOfLogLinesOccurrences = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
