/*
 * Builds the POST request to /organization/health for DescribeOrganizationHealth. The serialize
 * method sets the method and path, then stores the JSON produced by the body function as the
 * request body. The body function writes the two optional ID lists as one JSON object.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationHealthRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeOrganizationHealthOperationSerializer : HttpSerialize<DescribeOrganizationHealthRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeOrganizationHealthRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/organization/health"
        }
        // The struct is written even when both lists are null, so a body is always produced and
        // set here.
        val payload = serializeDescribeOrganizationHealthOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder untouched and only
            // fills it in when absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDescribeOrganizationHealthOperationBody(context: ExecutionContext, input: DescribeOrganizationHealthRequest): ByteArray {
    val serializer = JsonSerializer()

    val AccountIds_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val OrganizationalUnitIds_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationalUnitIds"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AccountIds_DESCRIPTOR)
        field(OrganizationalUnitIds_DESCRIPTOR)
    }
    // A null list is left out of the object entirely rather than written as null, while a non-null
    // empty list is still written as a field. Elements are written as strings in list order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.accountIds != null) {
            listField(AccountIds_DESCRIPTOR) {
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.organizationalUnitIds != null) {
            listField(OrganizationalUnitIds_DESCRIPTOR) {
                for (el0 in input.organizationalUnitIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
