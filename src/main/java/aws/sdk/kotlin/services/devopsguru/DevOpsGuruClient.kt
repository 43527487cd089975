/*
 * Declares the client's operations and the factory that builds a client. The companion's invoke
 * runs the caller's block on a new Config.Builder, builds a read-only Config from it and passes
 * that Config to DefaultDevOpsGuruClient. Config reads the endpoint from the builder once, at
 * construction, and fails with IllegalArgumentException if the block never set it.
 */
package aws.sdk.kotlin.services.devopsguru

import aws.sdk.kotlin.services.devopsguru.model.*

/** A client for the service's REST/JSON API: one call per operation. */
public interface DevOpsGuruClient {
    // Every operation is a suspend function, so callers need a coroutine, such as the one the
    // example's runBlocking provides.
    public suspend fun addNotificationChannel(input: AddNotificationChannelRequest): AddNotificationChannelResponse
    public suspend fun listNotificationChannels(input: ListNotificationChannelsRequest): ListNotificationChannelsResponse
    public suspend fun putFeedback(input: PutFeedbackRequest): PutFeedbackResponse
    public suspend fun updateEventSourcesConfig(input: UpdateEventSourcesConfigRequest): UpdateEventSourcesConfigResponse
    public suspend fun listEvents(input: ListEventsRequest): ListEventsResponse
    public suspend fun listAnomaliesForInsight(input: ListAnomaliesForInsightRequest): ListAnomaliesForInsightResponse
    public suspend fun describeOrganizationHealth(input: DescribeOrganizationHealthRequest): DescribeOrganizationHealthResponse
    public suspend fun describeOrganizationResourceCollectionHealth(input: DescribeOrganizationResourceCollectionHealthRequest): DescribeOrganizationResourceCollectionHealthResponse
    public suspend fun searchOrganizationInsights(input: SearchOrganizationInsightsRequest): SearchOrganizationInsightsResponse

    public fun close()

    // The private constructor makes Builder.build the only way to create a Config.
    public class Config private constructor(builder: Builder) {
        /** The service's base address, such as "http://127.0.0.1:8080". */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        public class Builder {
            public var endpointUrl: String? = null

            @PublishedApi
            internal constructor()

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }

    public companion object {
        /**
         * The block runs before build, so a block that leaves endpointUrl null makes this call
         * throw, and no client is created.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): DevOpsGuruClient =
            DefaultDevOpsGuruClient(Config.Builder().apply(block).build())
    }
}
