/*
 * Returns one page of an insight's anomalies in two separate lists, proactive and reactive, plus a
 * paging token; any of the three may be null.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Output of listing the anomalies of an insight. */
public class ListAnomaliesForInsightResponse private constructor(builder: Builder) {
    /**
     * Proactive and reactive results use different summary types, so they stay in separate lists.
     */
    public val proactiveAnomalies: List<ProactiveAnomalySummary>? = builder.proactiveAnomalies
    public val reactiveAnomalies: List<ReactiveAnomalySummary>? = builder.reactiveAnomalies
    /**
     * Set this into ListAnomaliesForInsightRequest.nextToken to continue the listing.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAnomaliesForInsightResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var proactiveAnomalies: List<ProactiveAnomalySummary>? = null
        public var reactiveAnomalies: List<ReactiveAnomalySummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAnomaliesForInsightResponse = ListAnomaliesForInsightResponse(this)
    }
}
