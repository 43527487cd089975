/*
 * Builds the HTTP request for searching insights across an organization. serialize fixes the
 * method and path, then hands the input to serializeSearchOrganizationInsightsOperationBody, which
 * writes the fields that are set as one JSON object and returns its bytes. The nested filter and
 * time-range structures are written by their own document serializer functions, passed in as
 * function references.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.SearchOrganizationInsightsRequest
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

class SearchOrganizationInsightsOperationSerializer : HttpSerialize<SearchOrganizationInsightsRequest> {
    /**
     * Every request is a POST to one fixed path with no path or query parameters, so all input
     * data travels in the JSON body.
     */
    override suspend fun serialize(context: ExecutionContext, input: SearchOrganizationInsightsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/organization/insights/search"
        }
        val payload = serializeSearchOrganizationInsightsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves in place any
        // value already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeSearchOrganizationInsightsOperationBody(context: ExecutionContext, input: SearchOrganizationInsightsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. Each JsonSerialName is the exact JSON key written,
    // so it must match the service's wire name, including case.
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STARTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartTimeRange"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STARTTIMERANGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves AccountIds out of the JSON entirely, while an empty list is still
        // written as an empty array.
        if (input.accountIds != null) {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }
        // Each optional field is written only when non-null, so an input with only maxResults = 10
        // yields {"MaxResults":10}.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeSearchOrganizationInsightsFiltersDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.startTimeRange?.let { field(STARTTIMERANGE_DESCRIPTOR, it, ::serializeStartTimeRangeDocument) }
        // The enum is sent as its value string, not as the Kotlin constant name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    // serializeStruct has closed the object by this point, so the bytes hold one complete JSON
    // document.
    return serializer.toByteArray()
}
