/*
 * Holds one recorded event as read-only nullable properties, each copied once from a Builder at
 * construction; the only way to get one is Event { ... }, which fills a fresh Builder and builds
 * it.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** A change or other event that the service recorded for a resource collection. */
public class Event private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val time: Instant? = builder.time
    public val eventSource: String? = builder.eventSource
    public val name: String? = builder.name
    public val dataSource: EventDataSource? = builder.dataSource
    public val eventClass: EventClass? = builder.eventClass
    public val resourceCollection: ResourceCollection? = builder.resourceCollection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Event = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null
        public var time: Instant? = null
        public var eventSource: String? = null
        public var name: String? = null
        public var dataSource: EventDataSource? = null
        public var eventClass: EventClass? = null
        public var resourceCollection: ResourceCollection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Event = Event(this)
    }
}
