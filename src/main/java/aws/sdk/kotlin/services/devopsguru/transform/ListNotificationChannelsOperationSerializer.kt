/*
 * Builds the HTTP request for ListNotificationChannels as a POST to /channels, with a JSON body
 * produced by serializeListNotificationChannelsOperationBody. The body function writes only
 * NextToken, and only when it is set, so a first-page request without a token sends an empty JSON
 * object.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ListNotificationChannelsRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListNotificationChannelsOperationSerializer : HttpSerialize<ListNotificationChannelsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListNotificationChannelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/channels" }
        val payload = serializeListNotificationChannelsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty)
            // setMissing keeps any Content-Type header that is already present and adds the JSON
            // type only when none exists.
            builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeListNotificationChannelsOperationBody(context: ExecutionContext, input: ListNotificationChannelsRequest): ByteArray {
    val serializer = JsonSerializer()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // A null nextToken writes no field, leaving just the enclosing object braces in the payload.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
