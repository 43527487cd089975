package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.PutFeedbackResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutFeedbackOperationDeserializer : HttpDeserialize<PutFeedbackResponse> {
    // The response has no members, so the body of a 2xx answer is never read.
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutFeedbackResponse =
        if (!response.status.isSuccess()) {
            throwPutFeedbackError(context, response)
        } else {
            val builder = PutFeedbackResponse.Builder()
            builder.build()
        }
}
