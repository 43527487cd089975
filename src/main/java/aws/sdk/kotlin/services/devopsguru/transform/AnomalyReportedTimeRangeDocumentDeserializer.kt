/*
 * Parses a JSON object into an AnomalyReportedTimeRange, turning its CloseTime and OpenTime fields
 * into Instants.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AnomalyReportedTimeRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeAnomalyReportedTimeRangeDocument(deserializer: Deserializer): AnomalyReportedTimeRange {
    val builder = AnomalyReportedTimeRange.Builder()
    val CLOSETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CloseTime"))
    val OPENTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("OpenTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOSETIME_DESCRIPTOR)
        field(OPENTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps arrive as epoch seconds.
                CLOSETIME_DESCRIPTOR.index -> builder.closeTime = Instant.fromEpochSeconds(deserializeString())
                // Read as a string token and passed to Instant.fromEpochSeconds, the same
                // conversion used for CloseTime.
                OPENTIME_DESCRIPTOR.index -> builder.openTime = Instant.fromEpochSeconds(deserializeString())
                // Null marks the end of the object, and keys other than CloseTime and OpenTime are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A range missing either key keeps that end null, and nothing here checks that OpenTime comes
    // before CloseTime.
    return builder.build()
}
