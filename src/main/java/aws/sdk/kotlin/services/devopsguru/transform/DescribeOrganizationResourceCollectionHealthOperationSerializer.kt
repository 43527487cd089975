/*
 * Builds the HTTP request for the DescribeOrganizationResourceCollectionHealth call: a POST to a
 * fixed path whose JSON body comes from the request object. `serialize` sets the method and path,
 * then gets the body bytes from
 * `serializeDescribeOrganizationResourceCollectionHealthOperationBody` and sets a JSON content
 * type. The body function writes only the members that are non-null.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationResourceCollectionHealthRequest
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

class DescribeOrganizationResourceCollectionHealthOperationSerializer : HttpSerialize<DescribeOrganizationResourceCollectionHealthRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeOrganizationResourceCollectionHealthRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed; no request member is bound to the URL, headers or query, so every
            // member travels in the body.
            path = "/organization/health/resource-collection"
        }
        // A body is always produced, even when every member is null, because the struct is still
        // opened and closed.
        val payload = serializeDescribeOrganizationResourceCollectionHealthOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // `setMissing` keeps any Content-Type already present on the builder and adds
            // "application/json" only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Returns the UTF-8 JSON bytes for the request. Member order in the output follows the order of
 * the statements below, not the descriptor registration.
 */
internal fun serializeDescribeOrganizationResourceCollectionHealthOperationBody(context: ExecutionContext, input: DescribeOrganizationResourceCollectionHealthRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORGANIZATIONRESOURCECOLLECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OrganizationResourceCollectionType"))
    val ORGANIZATIONALUNITIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationalUnitIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONRESOURCECOLLECTIONTYPE_DESCRIPTOR)
        field(ORGANIZATIONALUNITIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out; a non-null empty list is written as an empty array.
        if (input.accountIds != null) {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The enum is written as its string `value`, not its Kotlin name.
        input.organizationResourceCollectionType?.let { field(ORGANIZATIONRESOURCECOLLECTIONTYPE_DESCRIPTOR, it.value) }
        if (input.organizationalUnitIds != null) {
            listField(ORGANIZATIONALUNITIDS_DESCRIPTOR) {
                for (el0 in input.organizationalUnitIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
