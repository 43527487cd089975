/*
 * Reports organization-wide totals from one health query: metrics analyzed, open proactive and
 * open reactive insight counts, and resource hours. Each total is null when the builder did not
 * set it.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Output of describing the health of an organization. */
public class DescribeOrganizationHealthResponse private constructor(builder: Builder) {
    /**
     * The example prints these totals directly, so an unset value shows as "null".
     */
    public val metricsAnalyzed: Int? = builder.metricsAnalyzed
    public val openProactiveInsights: Int? = builder.openProactiveInsights
    public val openReactiveInsights: Int? = builder.openReactiveInsights
    /**
     * A Long, while the other three totals are Int.
     */
    public val resourceHours: Long? = builder.resourceHours

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeOrganizationHealthResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var metricsAnalyzed: Int? = null
        public var openProactiveInsights: Int? = null
        public var openReactiveInsights: Int? = null
        public var resourceHours: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeOrganizationHealthResponse = DescribeOrganizationHealthResponse(this)
    }
}
