/*
 * Gathers the inputs for listing one insight's anomalies: the insight and account ids, an optional
 * filter object, a page size and paging token, and a start time range. Every field is nullable and
 * set once through ListAnomaliesForInsightRequest { ... }.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Input for listing the anomalies of an insight. */
public class ListAnomaliesForInsightRequest private constructor(builder: Builder) {
    public val insightId: String? = builder.insightId
    public val accountId: String? = builder.accountId
    public val filters: ListAnomaliesForInsightFilters? = builder.filters
    public val maxResults: Int? = builder.maxResults
    /**
     * Same String type as ListAnomaliesForInsightResponse.nextToken, so a response's token can be
     * set here to ask for the next page.
     */
    public val nextToken: String? = builder.nextToken
    public val startTimeRange: StartTimeRange? = builder.startTimeRange

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAnomaliesForInsightRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var insightId: String? = null
        public var accountId: String? = null
        public var filters: ListAnomaliesForInsightFilters? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var startTimeRange: StartTimeRange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAnomaliesForInsightRequest = ListAnomaliesForInsightRequest(this)
    }
}
