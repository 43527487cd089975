/*
 * Summarizes one reactive insight across an organization, with the same shape as
 * ReactiveInsightSummary but with accountId and organizationalUnitId in place of
 * associatedResourceArns. All nine fields are optional. build, reached only through the companion
 * invoke after the block runs, checks none of them.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Summary of a reactive insight in an organization. */
public class ReactiveOrganizationInsightSummary private constructor(builder: Builder) {
    /**
     * A free-form String; no length or digit check is made.
     */
    public val accountId: String? = builder.accountId
    public val id: String? = builder.id
    public val insightTimeRange: InsightTimeRange? = builder.insightTimeRange
    public val name: String? = builder.name
    /**
     * May be null even when accountId is set, because the two fields are independent.
     */
    public val organizationalUnitId: String? = builder.organizationalUnitId
    public val resourceCollection: ResourceCollection? = builder.resourceCollection
    public val serviceCollection: ServiceCollection? = builder.serviceCollection
    public val severity: InsightSeverity? = builder.severity
    public val status: InsightStatus? = builder.status

    public companion object {
        /**
         * Returns a new instance on every call, even for identical blocks.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReactiveOrganizationInsightSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var accountId: String? = null
        public var id: String? = null
        public var insightTimeRange: InsightTimeRange? = null
        public var name: String? = null
        public var organizationalUnitId: String? = null
        public var resourceCollection: ResourceCollection? = null
        public var serviceCollection: ServiceCollection? = null
        public var severity: InsightSeverity? = null
        public var status: InsightStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReactiveOrganizationInsightSummary = ReactiveOrganizationInsightSummary(this)
    }
}
