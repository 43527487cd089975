/*
 * Groups four optional filter values for an organization insight search, built through a block in
 * the same way as the other model types. Each value may be null independently of the others.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Filters that narrow SearchOrganizationInsights. */
public class SearchOrganizationInsightsFilters private constructor(builder: Builder) {
    /**
     * Lists may hold duplicates or be empty. An empty list is a different value from null, and
     * nothing here merges the two.
     */
    public val severities: List<InsightSeverity>? = builder.severities
    public val statuses: List<InsightStatus>? = builder.statuses
    public val resourceCollection: ResourceCollection? = builder.resourceCollection
    /**
     * ServiceCollection wraps a list of ServiceName values.
     */
    public val serviceCollection: ServiceCollection? = builder.serviceCollection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SearchOrganizationInsightsFilters = Builder().apply(block).build()
    }

    public class Builder {
        public var severities: List<InsightSeverity>? = null
        public var statuses: List<InsightStatus>? = null
        public var resourceCollection: ResourceCollection? = null
        public var serviceCollection: ServiceCollection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchOrganizationInsightsFilters = SearchOrganizationInsightsFilters(this)
    }
}
