/*
 * Turns the HTTP response of the DescribeOrganizationResourceCollectionHealth call into either a
 * filled response object or a thrown exception. `deserialize` checks the status first. A failure
 * goes to `throwDescribeOrganizationResourceCollectionHealthError`, which parses the restJson1
 * error code and hands off to a per-code exception deserializer. A success passes the body bytes
 * to `deserializeDescribeOrganizationResourceCollectionHealthOperationBody`. That function walks
 * the JSON object key by key and writes each known member into the shared builder, delegating each
 * list element to a per-type document deserializer. The builder is built only after the whole body
 * has been consumed.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AccountHealth
import aws.sdk.kotlin.services.devopsguru.model.CloudFormationHealth
import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationResourceCollectionHealthResponse
import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.ServiceHealth
import aws.sdk.kotlin.services.devopsguru.model.TagHealth
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

class DescribeOrganizationResourceCollectionHealthOperationDeserializer : HttpDeserialize<DescribeOrganizationResourceCollectionHealthResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeOrganizationResourceCollectionHealthResponse {
        // A non-success status never reaches body parsing; the error path always throws.
        if (!response.status.isSuccess()) throwDescribeOrganizationResourceCollectionHealthError(context, response)

        val builder = DescribeOrganizationResourceCollectionHealthResponse.Builder()
        // `readAll` can yield null, so the null check below decides whether any parsing happens at
        // all.
        val payload = response.body.readAll()
        // With no payload the builder stays empty, so all members stay null.
        if (payload != null) {
            deserializeDescribeOrganizationResourceCollectionHealthOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Returns `Nothing` because every path ends in a throw: one throw for an unparseable error body
 * and one for a parsed error.
 */
internal suspend fun throwDescribeOrganizationResourceCollectionHealthError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and `wrappedResponse` carries those bytes so the chosen
    // exception deserializer and the metadata step all work from the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, a generic exception keeps the parse failure
        // as its cause, and metadata is set with null error details because no code or message is
        // known.
        throw DevOpsGuruException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The code is matched as an exact string. For example, "ValidationException" goes to
    // `ValidationExceptionDeserializer`, while an unmatched or null code falls to a generic
    // exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DevOpsGuruException(errorDetails.message)
    }

    // Metadata is attached after the branch is chosen, so specific and generic exceptions alike
    // carry the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills `builder` in place from a JSON object payload. JSON keys not present in the payload leave
 * their builder members untouched.
 */
internal fun deserializeDescribeOrganizationResourceCollectionHealthOperationBody(
    builder: DescribeOrganizationResourceCollectionHealthResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call. The JSON names must match the wire keys exactly,
    // since field lookup is by name.
    val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Account"))
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CloudFormation"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Service"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    // Registering the fields gives each descriptor the index that `findNextFieldIndex` returns
    // when it meets that key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNT_DESCRIPTOR)
        field(CLOUDFORMATION_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when `findNextFieldIndex` returns null at the end of the object.
        // Unregistered keys are skipped with `skipValue`, so extra fields in the response do not
        // break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For example, {"Account":[{…},null,{…}]} yields a two-element list, because the
                // null entry is consumed and skipped.
                ACCOUNT_DESCRIPTOR.index -> builder.account = deserializer.deserializeList(ACCOUNT_DESCRIPTOR) {
                    val col0 = mutableListOf<AccountHealth>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeAccountHealthDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CLOUDFORMATION_DESCRIPTOR.index -> builder.cloudFormation = deserializer.deserializeList(CLOUDFORMATION_DESCRIPTOR) {
                    val col0 = mutableListOf<CloudFormationHealth>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeCloudFormationHealthDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SERVICE_DESCRIPTOR.index -> builder.service = deserializer.deserializeList(SERVICE_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceHealth>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeServiceHealthDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<TagHealth>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeTagHealthDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
