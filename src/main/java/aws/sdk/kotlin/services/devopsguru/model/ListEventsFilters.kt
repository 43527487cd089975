/*
 * Collects optional filters for listing events, by insight id, time range, event class, event
 * source, data source and resource collection; any field left unset in ListEventsFilters { ... }
 * is null.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Filters that narrow the events ListEvents returns. */
public class ListEventsFilters private constructor(builder: Builder) {
    public val insightId: String? = builder.insightId
    /**
     * An EventTimeRange, whose two ends are each nullable.
     */
    public val eventTimeRange: EventTimeRange? = builder.eventTimeRange
    public val eventClass: EventClass? = builder.eventClass
    /**
     * A plain String, unlike eventClass and dataSource, whose sealed types turn unlisted codes
     * into SdkUnknown.
     */
    public val eventSource: String? = builder.eventSource
    public val dataSource: EventDataSource? = builder.dataSource
    public val resourceCollection: ResourceCollection? = builder.resourceCollection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListEventsFilters = Builder().apply(block).build()
    }

    public class Builder {
        public var insightId: String? = null
        public var eventTimeRange: EventTimeRange? = null
        public var eventClass: EventClass? = null
        public var eventSource: String? = null
        public var dataSource: EventDataSource? = null
        public var resourceCollection: ResourceCollection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEventsFilters = ListEventsFilters(this)
    }
}
