/*
 * Holds the six optional inputs for searching an organization's insights, including a nested
 * SearchOrganizationInsightsFilters built with its own block. Construction goes through the
 * companion invoke, and build performs no checks.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Input for searching the insights of an organization. */
public class SearchOrganizationInsightsRequest private constructor(builder: Builder) {
    public val accountIds: List<String>? = builder.accountIds
    public val filters: SearchOrganizationInsightsFilters? = builder.filters
    /**
     * Any Int is kept, including zero or negative numbers; no range is enforced here.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * Has the same String? type as SearchOrganizationInsightsResponse.nextToken, so a returned
     * token can be assigned here directly.
     */
    public val nextToken: String? = builder.nextToken
    public val startTimeRange: StartTimeRange? = builder.startTimeRange
    public val type: InsightType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SearchOrganizationInsightsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accountIds: List<String>? = null
        public var filters: SearchOrganizationInsightsFilters? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var startTimeRange: StartTimeRange? = null
        public var type: InsightType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchOrganizationInsightsRequest = SearchOrganizationInsightsRequest(this)
    }
}
