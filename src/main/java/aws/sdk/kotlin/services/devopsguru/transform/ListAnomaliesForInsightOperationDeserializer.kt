package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ListAnomaliesForInsightResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAnomaliesForInsightOperationDeserializer : HttpDeserialize<ListAnomaliesForInsightResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAnomaliesForInsightResponse {
        // Non-success statuses go to throwListAnomaliesForInsightError, so the body below is only
        // parsed for successful responses.
        if (!response.status.isSuccess()) throwListAnomaliesForInsightError(context, response)

        val builder = ListAnomaliesForInsightResponse.Builder()
        // An absent body skips parsing, leaving every response field unset in the built result.
        response.body.readAll()?.let { deserializeListAnomaliesForInsightOperationBody(builder, it) }
        return builder.build()
    }
}
