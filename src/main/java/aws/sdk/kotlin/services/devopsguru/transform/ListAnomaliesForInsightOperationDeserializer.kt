/*
 * Turns the HTTP response of a ListAnomaliesForInsight call into either a
 * ListAnomaliesForInsightResponse or a thrown exception. deserialize checks the status first. A
 * failed status goes to throwListAnomaliesForInsightError, which never returns. A successful body
 * goes to deserializeListAnomaliesForInsightOperationBody, which fills a shared builder field by
 * field before build() is called. The error path parses the restJson1 error code and passes the
 * response to a deserializer chosen by that code, falling back to a plain DevOpsGuruException.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.ListAnomaliesForInsightResponse
import aws.sdk.kotlin.services.devopsguru.model.ProactiveAnomalySummary
import aws.sdk.kotlin.services.devopsguru.model.ReactiveAnomalySummary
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

class ListAnomaliesForInsightOperationDeserializer : HttpDeserialize<ListAnomaliesForInsightResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAnomaliesForInsightResponse {
        // The status must be checked before the body is read, because the error path reads the
        // body itself; since it returns Nothing, a failed call never reaches the builder.
        if (!response.status.isSuccess()) throwListAnomaliesForInsightError(context, response)

        val builder = ListAnomaliesForInsightResponse.Builder()
        // When readAll gives null, the builder is left untouched and build() runs on it as is.
        response.body.readAll()?.let { deserializeListAnomaliesForInsightOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListAnomaliesForInsightError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; the per-code deserializers read the buffered copy.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, the parse failure becomes the cause and the metadata is
    // set with null error details, so the caller still gets the wrapped response.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val wrapped = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(wrapped, wrappedResponse, null)
        throw wrapped
    }
    // Codes are matched exactly, so any code not listed here becomes a plain DevOpsGuruException
    // that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }
    // The metadata is set on whichever exception was chosen, so modeled errors and fallback errors
    // both carry the wrapped response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are built on each call, and findNextFieldIndex returns their index values, which
 * is how the when branches map JSON keys to builder fields.
 */
internal fun deserializeListAnomaliesForInsightOperationBody(builder: ListAnomaliesForInsightResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROACTIVEANOMALIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProactiveAnomalies"))
    val REACTIVEANOMALIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReactiveAnomalies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROACTIVEANOMALIES_DESCRIPTOR)
        field(REACTIVEANOMALIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order, and each match overwrites its builder field, so when a
            // key appears twice the last value wins.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PROACTIVEANOMALIES_DESCRIPTOR.index -> builder.proactiveAnomalies =
                    deserializer.deserializeList(PROACTIVEANOMALIES_DESCRIPTOR) {
                        // For example, a ProactiveAnomalies array of [a, null, b] gives a
                        // two-element list holding a and b.
                        val col0 = mutableListOf<ProactiveAnomalySummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) {
                                deserializeProactiveAnomalySummaryDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                REACTIVEANOMALIES_DESCRIPTOR.index -> builder.reactiveAnomalies =
                    deserializer.deserializeList(REACTIVEANOMALIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ReactiveAnomalySummary>()
                        while (hasNextElement()) {
                            // The reactive list uses the same null-dropping rule as the proactive
                            // list.
                            val el0 = if (nextHasValue()) {
                                deserializeReactiveAnomalySummaryDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more keys, which ends the loop; keys with
                // no descriptor are skipped rather than causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
