/*
 * Turns the HTTP response of the ListNotificationChannels operation into either a
 * ListNotificationChannelsResponse or a thrown exception. deserialize checks the status first. A
 * non-success status goes to throwListNotificationChannelsError, which never returns. Otherwise
 * the body bytes are read and passed to deserializeListNotificationChannelsOperationBody, which
 * fills the shared builder from the JSON fields before build is called.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.ListNotificationChannelsResponse
import aws.sdk.kotlin.services.devopsguru.model.NotificationChannel
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListNotificationChannelsOperationDeserializer : HttpDeserialize<ListNotificationChannelsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListNotificationChannelsResponse {
        // throwListNotificationChannelsError returns Nothing, so the code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwListNotificationChannelsError(context, response)

        val builder = ListNotificationChannelsResponse.Builder()
        val payload = response.body.readAll()
        // When readAll yields null, no fields are set and the response is built with the builder's
        // defaults.
        if (payload != null) {
            deserializeListNotificationChannelsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListNotificationChannelsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so the bytes are attached to a wrapped response that
    // the typed error deserializers can read again.
    val wrappedResponse = response.withPayload(payload)
    // If the body cannot be parsed as a restJson1 error, a generic DevOpsGuruException wrapping
    // the cause is thrown with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // The parsed error code picks a typed exception. Any other code, or a null one, falls back to
    // a generic DevOpsGuruException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }
    // Response and parsed error metadata are attached to every exception chosen above before it is
    // thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListNotificationChannelsOperationBody(builder: ListNotificationChannelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Channels"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // fields are skipped, so extra members in the response do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The decoded list replaces builder.channels as a whole. For example, a JSON array
                // of three entries with a null in the middle yields a list of two channels.
                CHANNELS_DESCRIPTOR.index -> builder.channels =
                    deserializer.deserializeList(CHANNELS_DESCRIPTOR) {
                        val col0 = mutableListOf<NotificationChannel>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeNotificationChannelDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null list entries are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
