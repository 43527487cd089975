/*
 * Writes a StartTimeRange as a JSON object whose FromTime and ToTime keys are each written only
 * when set.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.StartTimeRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartTimeRangeDocument(serializer: Serializer, input: StartTimeRange) {
    val FROMTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FromTime"))
    val TOTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ToTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROMTIME_DESCRIPTOR)
        field(TOTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Timestamps go out as epoch seconds.
        input.fromTime?.let { field(FROMTIME_DESCRIPTOR, it) }
        // The two bounds are independent: a range with only fromTime, as the anomaly filter test
        // sends, writes FromTime alone, and with both null the object is {}.
        input.toTime?.let { field(TOTIME_DESCRIPTOR, it) }
    }
}
