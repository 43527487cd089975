/*
 * Turns an HTTP response for SearchOrganizationInsights into either a response value or a thrown
 * exception. deserialize checks the status first: an error status goes to
 * throwSearchOrganizationInsightsError, which buffers the body, reads the error code with
 * RestJsonErrorDeserializer and hands the buffered response to the deserializer for that code. A
 * success body is parsed by deserializeSearchOrganizationInsightsOperationBody into a builder.
 * Because the error function returns Nothing, the two paths never meet.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.ProactiveInsightSummary
import aws.sdk.kotlin.services.devopsguru.model.ReactiveInsightSummary
import aws.sdk.kotlin.services.devopsguru.model.SearchOrganizationInsightsResponse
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

class SearchOrganizationInsightsOperationDeserializer : HttpDeserialize<SearchOrganizationInsightsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchOrganizationInsightsResponse {
        // A non-success status never reaches body parsing; the error path always throws.
        if (!response.status.isSuccess()) throwSearchOrganizationInsightsError(context, response)

        val builder = SearchOrganizationInsightsResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the builder stays empty, so all members stay null.
        if (payload != null) {
            // The builder is filled in place; any of the three keys missing from the body leaves
            // that member unset.
            deserializeSearchOrganizationInsightsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Returns Nothing: each path ends in a throw, so control never comes back to the caller.
 */
internal suspend fun throwSearchOrganizationInsightsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; the per-code deserializers read the buffered copy.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A body that cannot be read as an error document throws; the catch wraps any Exception in
        // a DevOpsGuruException that keeps it as the cause, and passes null details since none
        // were read.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val wrapped = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(wrapped, wrappedResponse, null)
        throw wrapped
    }
    // The code is matched by exact string equality; any other code, or a listed name in other
    // case, becomes a plain DevOpsGuruException carrying only the parsed message. For code
    // ValidationException the result is a ValidationException whose message comes from the body's
    // Message key.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }
    // Set after the when, so every branch, the fallback included, gets the response and error
    // details attached.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder from a success body; only NextToken, ProactiveInsights and ReactiveInsights are
 * read, and other keys are skipped.
 */
internal fun deserializeSearchOrganizationInsightsOperationBody(builder: SearchOrganizationInsightsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProactiveInsights"))
    val REACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReactiveInsights"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROACTIVEINSIGHTS_DESCRIPTOR)
        field(REACTIVEINSIGHTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each list key builds a new list and assigns it, so a repeated key replaces the
                // earlier list rather than appending, and a present empty array gives an empty
                // list, not null.
                PROACTIVEINSIGHTS_DESCRIPTOR.index -> builder.proactiveInsights =
                    deserializer.deserializeList(PROACTIVEINSIGHTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProactiveInsightSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) {
                                deserializeProactiveInsightSummaryDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                REACTIVEINSIGHTS_DESCRIPTOR.index -> builder.reactiveInsights =
                    deserializer.deserializeList(REACTIVEINSIGHTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReactiveInsightSummary>()
                        while (hasNextElement()) {
                            // Same null handling as the proactive list: deserializeNull moves the
                            // reader past the null, then continue skips the add.
                            val el0 = if (nextHasValue()) {
                                deserializeReactiveInsightSummaryDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Every other branch reads or skips one whole value, so the next call starts at
                // the next key; only null ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
