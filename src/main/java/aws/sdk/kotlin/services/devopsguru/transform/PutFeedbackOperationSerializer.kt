package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.PutFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the PUT /feedback request. The body is always JSON produced by
 * serializePutFeedbackOperationBody.
 */
class PutFeedbackOperationSerializer : HttpSerialize<PutFeedbackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url { path = "/feedback" }
        builder.body = ByteArrayContent(serializePutFeedbackOperationBody(context, input))
        // setMissing leaves a Content-Type header alone if one is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
