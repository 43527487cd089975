/*
 * Turns the HTTP response of the DescribeOrganizationHealth call into either a response object or
 * a thrown exception. The deserialize method checks the status first. On success, the body
 * function reads up to four numeric JSON members into the builder. On failure, the error function
 * reads the body, parses the restJson1 error envelope and picks an exception by error code, then
 * attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationHealthResponse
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

class DescribeOrganizationHealthOperationDeserializer : HttpDeserialize<DescribeOrganizationHealthResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeOrganizationHealthResponse {
        // A non-success status never reaches body parsing; the error path always throws.
        if (!response.status.isSuccess()) throwDescribeOrganizationHealthError(context, response)

        val builder = DescribeOrganizationHealthResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the builder stays empty, so all members stay null.
        if (payload != null) {
            deserializeDescribeOrganizationHealthOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwDescribeOrganizationHealthError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and the wrapped response carries those bytes, so the error
    // deserializers below work from the payload already read rather than from the original body.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope itself cannot be parsed, a generic exception wrapping the parse
    // failure is thrown. It gets metadata from the raw response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val errorDetailsEx = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(errorDetailsEx, wrappedResponse, null)
        throw errorDetailsEx
    }

    // The error code selects the matching modeled exception; for example, "ValidationException"
    // goes to ValidationExceptionDeserializer. Any other code, including a missing one, falls back
    // to a generic exception carrying the service message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }
    // Metadata is attached in every branch, whether the exception is modeled or the fallback, so
    // callers see the same response details either way.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeOrganizationHealthOperationBody(builder: DescribeOrganizationHealthResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These JSON names must match the service's member keys exactly, because findNextFieldIndex
    // maps each key in the payload to a descriptor index through them.
    val MetricsAnalyzed_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MetricsAnalyzed"))
    val OpenProactiveInsights_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenProactiveInsights"))
    val OpenReactiveInsights_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenReactiveInsights"))
    val ResourceHours_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ResourceHours"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MetricsAnalyzed_DESCRIPTOR)
        field(OpenProactiveInsights_DESCRIPTOR)
        field(OpenReactiveInsights_DESCRIPTOR)
        field(ResourceHours_DESCRIPTOR)
    }
    // findNextFieldIndex yields the index of the next known key, or null at the end of the object,
    // which ends the loop. Unknown keys are skipped, so extra members do not break parsing. For
    // example, {"MetricsAnalyzed":5,"Extra":1} sets metricsAnalyzed to 5, skips Extra, and then
    // stops.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MetricsAnalyzed_DESCRIPTOR.index -> builder.metricsAnalyzed = deserializeInt()
                OpenProactiveInsights_DESCRIPTOR.index -> builder.openProactiveInsights = deserializeInt()
                OpenReactiveInsights_DESCRIPTOR.index -> builder.openReactiveInsights = deserializeInt()
                // ResourceHours is read as a Long while the three counts are read as Int, matching
                // the kinds declared in the descriptors.
                ResourceHours_DESCRIPTOR.index -> builder.resourceHours = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
