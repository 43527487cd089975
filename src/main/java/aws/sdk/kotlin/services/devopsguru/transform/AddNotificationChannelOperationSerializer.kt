/*
 * Builds the HTTP request for AddNotificationChannel: a PUT to /channels whose body is a JSON
 * object holding the request's config under the "Config" key. serialize sets the method and path,
 * takes the body bytes from serializeAddNotificationChannelOperationBody, and adds a JSON content
 * type.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AddNotificationChannelRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class AddNotificationChannelOperationSerializer : HttpSerialize<AddNotificationChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AddNotificationChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/channels"
        }
        builder.body = ByteArrayContent(serializeAddNotificationChannelOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeAddNotificationChannelOperationBody(context: ExecutionContext, input: AddNotificationChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Config"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null config writes no Config key at all; a present one is handed to
        // serializeNotificationChannelConfigDocument, which writes its nested object.
        input.config?.let { field(CONFIG_DESCRIPTOR, it, ::serializeNotificationChannelConfigDocument) }
    }
    return serializer.toByteArray()
}
