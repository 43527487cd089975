/*
 * Carries the result of an organization insight search as two separate optional lists, one of
 * ProactiveInsightSummary and one of ReactiveInsightSummary, plus a token. Either list may be null
 * or empty independently of the other.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Output of searching the insights of an organization. */
public class SearchOrganizationInsightsResponse private constructor(builder: Builder) {
    public val proactiveInsights: List<ProactiveInsightSummary>? = builder.proactiveInsights
    public val reactiveInsights: List<ReactiveInsightSummary>? = builder.reactiveInsights
    /**
     * Typed like the request's nextToken, so it can be passed back unchanged.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SearchOrganizationInsightsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var proactiveInsights: List<ProactiveInsightSummary>? = null
        public var reactiveInsights: List<ReactiveInsightSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchOrganizationInsightsResponse = SearchOrganizationInsightsResponse(this)
    }
}
