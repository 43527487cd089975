/*
 * Builds the HTTP request for UpdateEventSourcesConfig as a PUT to /event-sources. The JSON body
 * comes from serializeUpdateEventSourcesConfigOperationBody. That function writes a single
 * optional EventSources object and hands its contents to serializeEventSourcesConfigDocument.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.UpdateEventSourcesConfigRequest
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

class UpdateEventSourcesConfigOperationSerializer : HttpSerialize<UpdateEventSourcesConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateEventSourcesConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url { path = "/event-sources" }
        // The body bytes are fully serialized here, before the request leaves this method.
        builder.body = ByteArrayContent(serializeUpdateEventSourcesConfigOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set, and adds application/json
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateEventSourcesConfigOperationBody(context: ExecutionContext, input: UpdateEventSourcesConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // SerialKind.Struct makes EventSources a nested JSON object rather than a scalar value.
    val EVENTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventSources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTSOURCES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventSources leaves the key out, so the body is an empty JSON object.
        input.eventSources?.let { field(EVENTSOURCES_DESCRIPTOR, it, ::serializeEventSourcesConfigDocument) }
    }
    // The serializer's buffered output is returned as the complete request body.
    return serializer.toByteArray()
}
