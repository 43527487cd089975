/*
 * Turns a ListAnomaliesForInsightRequest into an HTTP POST request. The class puts the
 * percent-encoded insight id into the URL path, then calls
 * serializeListAnomaliesForInsightOperationBody to write the remaining members as a JSON body
 * labelled application/json. The body function writes only non-null members and hands the nested
 * Filters and StartTimeRange structs to their own document serializers. insightId must be set
 * before serialize is called, while every body member may be null.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ListAnomaliesForInsightRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListAnomaliesForInsightOperationSerializer : HttpSerialize<ListAnomaliesForInsightRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAnomaliesForInsightRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The insight id fills one path segment, so every reserved character in it is
        // percent-encoded (a space as %20, not +).
        val insightId = requireNotNull(input.insightId) { "insightId is required" }
        // URLEncoder applies form encoding, which turns a space into + and a literal + into %2B,
        // so this replace affects only former spaces; for example "a b/c" becomes "a+b%2Fc" and
        // then "a%20b%2Fc".
        val encodedInsightId = java.net.URLEncoder.encode(insightId, Charsets.UTF_8).replace("+", "%20")
        builder.url {
            path = "/anomalies/insight/$encodedInsightId"
        }
        val payload = serializeListAnomaliesForInsightOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type a caller has already put in the headers and adds
        // application/json only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListAnomaliesForInsightOperationBody(context: ExecutionContext, input: ListAnomaliesForInsightRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STARTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartTimeRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STARTTIMERANGE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out; insightId travels in the path, not the body.
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeListAnomaliesForInsightFiltersDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.startTimeRange?.let { field(STARTTIMERANGE_DESCRIPTOR, it, ::serializeStartTimeRangeDocument) }
    }

    return serializer.toByteArray()
}
