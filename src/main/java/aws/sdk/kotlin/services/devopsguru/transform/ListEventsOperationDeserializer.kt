/*
 * Turns the HTTP response of the ListEvents call into either a ListEventsResponse or a thrown
 * exception. deserialize checks the status first: failures go to throwListEventsError, and
 * successes go to deserializeListEventsOperationBody. The error path reads the error code from the
 * body and picks an exception deserializer for that code. The success path walks the JSON object
 * field by field with descriptors, filling a shared builder that deserialize then builds.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.Event
import aws.sdk.kotlin.services.devopsguru.model.ListEventsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListEventsOperationDeserializer : HttpDeserialize<ListEventsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListEventsResponse {
        // A non-success status never reaches body parsing; the error path always throws.
        if (!response.status.isSuccess()) throwListEventsError(context, response)

        val builder = ListEventsResponse.Builder()
        // readAll may return null, which is why the payload check below is needed before parsing.
        val payload = response.body.readAll()
        // With no payload the builder stays empty, so events and nextToken stay null.
        if (payload != null) {
            deserializeListEventsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListEventsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and wrappedResponse carries those same bytes so that each
    // exception deserializer below can read them again.
    val responseBytes = response.body.readAll()
    val wrappedResponse = response.withPayload(responseBytes)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBytes)
    } catch (ex: Exception) {
        // If the error body is not parseable restJson1, a generic exception keeps the parse
        // failure as its cause and gets metadata with null error details.
        val wrapped = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(wrapped, wrappedResponse, null)
        throw wrapped
    }
    // The code must match one of these names exactly; any other code, or none, falls through to a
    // plain DevOpsGuruException carrying the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, and then the exception is thrown, so
    // this function never returns normally.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListEventsOperationBody(builder: ListEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indexes come from the order of registration in OBJ_DESCRIPTOR, and findNextFieldIndex
    // returns these indexes.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Events"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object. Unknown keys hit the else
            // branch and are skipped, so extra fields in a response don't stop parsing.
            when(findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events =
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Event>()
                        while (hasNextElement()) {
                            // JSON nulls inside Events are consumed and dropped, so [e1, null, e2]
                            // yields a list of two events.
                            val el0 = if (nextHasValue()) {
                                deserializeEventDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // If NextToken appears more than once, the last value read wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
