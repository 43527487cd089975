/*
 * Turns a feedback request into an HTTP PUT to /feedback with a JSON body. The class's serialize
 * sets the method and path, then asks the top-level body function for the bytes and wraps them.
 * That function describes a one-field JSON object and writes the feedback through a separate
 * nested-document serializer.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.PutFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutFeedbackOperationSerializer : HttpSerialize<PutFeedbackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url { path = "/feedback" }
        // The whole JSON body is produced eagerly here, so serialization errors surface before the
        // request builder is returned.
        builder.body = ByteArrayContent(serializePutFeedbackOperationBody(context, input))
        // setMissing leaves any Content-Type a caller has already placed on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializePutFeedbackOperationBody(context: ExecutionContext, input: PutFeedbackRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()

    val INSIGHTFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InsightFeedback"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSIGHTFEEDBACK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When insightFeedback is null the field is omitted entirely rather than written as null,
        // leaving an empty JSON object as the body.
        input.insightFeedback?.let { field(INSIGHTFEEDBACK_DESCRIPTOR, it) { feedback -> serializeInsightFeedbackDocument(this, feedback) } }
    }
    return serializer.toByteArray()
}
