/*
 * Implements every DevOpsGuruClient operation through one private call helper, which places the
 * operation's serializer and deserializer on either side of a single HttpSender. Each operation
 * method builds a new serializer and deserializer for its call, so nothing specific to an
 * operation survives between calls. The only state shared across calls is the sender, which is
 * created once from the configured endpoint. The helper also creates a new ExecutionContext for
 * each call and passes that same context to both serialize and deserialize, so whatever
 * serialization records in it is there when the response is read.
 */
package aws.sdk.kotlin.services.devopsguru

import aws.sdk.kotlin.services.devopsguru.model.*
import aws.sdk.kotlin.services.devopsguru.transform.*
import aws.smithy.kotlin.runtime.http.HttpSender
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Runs each call: the operation's serializer builds the request, the sender sends it, its deserializer reads the answer. */
internal class DefaultDevOpsGuruClient(config: DevOpsGuruClient.Config) : DevOpsGuruClient {
    /**
     * Created once per client, so every operation shares this sender and the endpoint fixed at
     * construction.
     */
    private val sender = HttpSender(config.endpointUrl)

    /**
     * Exceptions thrown by serialize, send or deserialize are not caught here, so they reach the
     * operation's caller unchanged.
     */
    private suspend fun <I, O> call(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // A new context for each call keeps one call's state out of the next.
        val context = ExecutionContext()
        // The request is fully serialized before anything is sent.
        val response = sender.send(serializer.serialize(context, input))
        return deserializer.deserialize(context, response)
    }

    /**
     * Every operation below has this shape and builds a new serializer and deserializer pair for
     * each call rather than keeping one.
     */
    override suspend fun addNotificationChannel(input: AddNotificationChannelRequest): AddNotificationChannelResponse =
        call(input, AddNotificationChannelOperationSerializer(), AddNotificationChannelOperationDeserializer())

    override suspend fun listNotificationChannels(input: ListNotificationChannelsRequest): ListNotificationChannelsResponse =
        call(input, ListNotificationChannelsOperationSerializer(), ListNotificationChannelsOperationDeserializer())

    override suspend fun putFeedback(input: PutFeedbackRequest): PutFeedbackResponse =
        call(input, PutFeedbackOperationSerializer(), PutFeedbackOperationDeserializer())

    override suspend fun updateEventSourcesConfig(input: UpdateEventSourcesConfigRequest): UpdateEventSourcesConfigResponse =
        call(input, UpdateEventSourcesConfigOperationSerializer(), UpdateEventSourcesConfigOperationDeserializer())

    override suspend fun listEvents(input: ListEventsRequest): ListEventsResponse =
        call(input, ListEventsOperationSerializer(), ListEventsOperationDeserializer())

    override suspend fun listAnomaliesForInsight(input: ListAnomaliesForInsightRequest): ListAnomaliesForInsightResponse =
        call(input, ListAnomaliesForInsightOperationSerializer(), ListAnomaliesForInsightOperationDeserializer())

    override suspend fun describeOrganizationHealth(input: DescribeOrganizationHealthRequest): DescribeOrganizationHealthResponse =
        call(input, DescribeOrganizationHealthOperationSerializer(), DescribeOrganizationHealthOperationDeserializer())

    override suspend fun describeOrganizationResourceCollectionHealth(input: DescribeOrganizationResourceCollectionHealthRequest): DescribeOrganizationResourceCollectionHealthResponse =
        call(input, DescribeOrganizationResourceCollectionHealthOperationSerializer(), DescribeOrganizationResourceCollectionHealthOperationDeserializer())

    override suspend fun searchOrganizationInsights(input: SearchOrganizationInsightsRequest): SearchOrganizationInsightsResponse =
        call(input, SearchOrganizationInsightsOperationSerializer(), SearchOrganizationInsightsOperationDeserializer())

    // The JDK 17 HttpClient holds nothing that needs closing.
    override fun close() {}
}
