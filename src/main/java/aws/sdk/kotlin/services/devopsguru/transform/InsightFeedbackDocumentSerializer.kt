/*
 * Writes an InsightFeedback as a JSON object carrying the insight Id and its Feedback enum, each
 * only when it is non-null.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.InsightFeedback
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInsightFeedbackDocument(serializer: Serializer, input: InsightFeedback) {
    val FEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Feedback"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FEEDBACK_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its wire value.
        input.feedback?.let { field(FEEDBACK_DESCRIPTOR, it.value) }
        // Keys are written in the order of these calls, so Feedback comes before Id, and a null id
        // leaves the Id key out entirely.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
}
