package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ListNotificationChannelsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListNotificationChannelsOperationSerializer : HttpSerialize<ListNotificationChannelsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListNotificationChannelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a POST to a fixed path, and any paging token goes in the JSON body.
        builder.method = HttpMethod.POST
        builder.url { path = "/channels" }
        val payload = serializeListNotificationChannelsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type that is already on the request instead of overwriting
        // it.
        if (builder.body !is HttpBody.Empty)
            builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
