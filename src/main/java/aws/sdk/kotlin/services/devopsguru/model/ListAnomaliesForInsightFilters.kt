/*
 * Wraps one optional ServiceCollection as a filter for listing an insight's anomalies; made with
 * ListAnomaliesForInsightFilters { ... }, it stays null unless set and reaches a request through
 * ListAnomaliesForInsightRequest.filters.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Filters that narrow the anomalies ListAnomaliesForInsight returns. */
public class ListAnomaliesForInsightFilters private constructor(builder: Builder) {
    public val serviceCollection: ServiceCollection? = builder.serviceCollection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAnomaliesForInsightFilters = Builder().apply(block).build()
    }

    public class Builder {
        public var serviceCollection: ServiceCollection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAnomaliesForInsightFilters = ListAnomaliesForInsightFilters(this)
    }
}
