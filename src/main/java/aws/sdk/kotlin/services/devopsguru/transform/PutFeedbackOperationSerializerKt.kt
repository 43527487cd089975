package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.PutFeedbackRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Descriptors are rebuilt on every call. When insightFeedback is null, the output is an empty JSON
 * object.
 */
internal fun serializePutFeedbackOperationBody(context: ExecutionContext, input: PutFeedbackRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()

    val INSIGHTFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InsightFeedback"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSIGHTFEEDBACK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null insightFeedback leaves the key out entirely rather than writing a JSON null.
        input.insightFeedback?.let { field(INSIGHTFEEDBACK_DESCRIPTOR, it) { it1 -> serializeInsightFeedbackDocument(this, it1) } }
    }
    return serializer.toByteArray()
}
