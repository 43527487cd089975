/*
 * Turns the HTTP response of a PutFeedback call into either a result or a thrown error. A 2xx
 * status yields an empty PutFeedbackResponse, and any other status goes to throwPutFeedbackError.
 * That function reads the body and asks the restJson1 error parser for the code and message. It
 * then picks a per-code exception deserializer, falling back to a plain DevOpsGuruException when
 * the code is not listed.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.PutFeedbackResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutFeedbackOperationDeserializer : HttpDeserialize<PutFeedbackResponse> {
    // The response has no members, so the body of a 2xx answer is never read.
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutFeedbackResponse =
        if (!response.status.isSuccess()) {
            // throwPutFeedbackError returns Nothing, so this branch type-checks against
            // PutFeedbackResponse while always ending in an exception.
            throwPutFeedbackError(context, response)
        } else {
            val builder = PutFeedbackResponse.Builder()
            builder.build()
        }
}

internal suspend fun throwPutFeedbackError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; the error parser and the per-code deserializers share the payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails
    // If the body cannot be parsed as a restJson1 error, the parse failure becomes the cause of a
    // generic DevOpsGuruException, whose metadata is set with null error details.
    try {
        errorDetails = RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes are matched as exact strings; a code of ConflictException, for example, runs
    // ConflictExceptionDeserializer, which reads Message from the same payload, while an unlisted
    // code keeps only errorDetails.message.
    val exception: DevOpsGuruException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so each exception from the when, for a
    // listed or an unlisted code, carries the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
