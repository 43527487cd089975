package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ListNotificationChannelsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListNotificationChannelsOperationDeserializer : HttpDeserialize<ListNotificationChannelsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListNotificationChannelsResponse {
        // A non-success status never reaches body parsing, because the error path returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwListNotificationChannelsError(context, response)

        val builder = ListNotificationChannelsResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the builder stays empty, so channels and nextToken stay null.
        if (payload != null) {
            deserializeListNotificationChannelsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
