/*
 * Turns the HTTP response of the UpdateEventSourcesConfig call into either a result or a thrown
 * exception. On a success status the body is never read, and an empty response object is built.
 * Otherwise throwUpdateEventSourcesConfigError reads the whole body once and parses the error code
 * and message from it. It then picks a typed exception deserializer by that code and attaches
 * error metadata before throwing.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.UpdateEventSourcesConfigResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEventSourcesConfigOperationDeserializer : HttpDeserialize<UpdateEventSourcesConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateEventSourcesConfigResponse =
        if (!response.status.isSuccess()) {
            throwUpdateEventSourcesConfigError(context, response)
        } else {
            val builder = UpdateEventSourcesConfigResponse.Builder()
            builder.build()
        }
}

/**
 * The return type Nothing means every path through this function ends in a throw.
 */
suspend fun throwUpdateEventSourcesConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The typed deserializers below get wrappedResponse, which carries the bytes already read,
    // rather than the original response whose body stream has been consumed.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails
    try {
        errorDetails = RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        // Error details are passed as null here because no code or message could be parsed from
        // the body.
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // A code that matches none of these four names, including a missing one, falls to a generic
    // DevOpsGuruException that carries only the parsed message.
    val exception: DevOpsGuruException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
