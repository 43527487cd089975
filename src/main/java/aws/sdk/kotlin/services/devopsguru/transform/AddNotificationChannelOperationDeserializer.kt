/*
 * Turns the HTTP response of the AddNotificationChannel call into a response object, or throws an
 * exception. deserialize checks the status first. On failure, throwAddNotificationChannelError
 * parses a restJson1 error code and message from the body, then hands the response to the
 * exception deserializer for that code, falling back to a plain DevOpsGuruException. On success,
 * the body bytes go to deserializeAddNotificationChannelOperationBody, which reads the JSON
 * object's "Id" field into the builder and skips every other key.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AddNotificationChannelResponse
import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class AddNotificationChannelOperationDeserializer : HttpDeserialize<AddNotificationChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AddNotificationChannelResponse {
        // A non-success status never reaches body parsing; the error path always throws.
        if (!response.status.isSuccess()) throwAddNotificationChannelError(context, response)

        val builder = AddNotificationChannelResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the builder stays empty, so id stays null.
        if (payload != null) {
            deserializeAddNotificationChannelOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwAddNotificationChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here and attached back onto the response with withPayload, so both the
    // error parser and the chosen exception deserializer work from the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes the cause of a generic exception, and metadata is
        // attached with no error details.
        throw DevOpsGuruException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Dispatch matches the code string exactly; any code not listed here falls to else, which
    // keeps only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }
    // Whichever exception was chosen gets the wrapped response and the parsed error details
    // attached before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeAddNotificationChannelOperationBody(builder: AddNotificationChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call; the index of ID_DESCRIPTOR comes from its place in
    // OBJ_DESCRIPTOR, and findNextFieldIndex returns that index when it meets the "Id" key.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; keys
        // other than "Id" are skipped, and if "Id" appears twice the last value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
