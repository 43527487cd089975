/*
 * Carries an optional start and end instant bounding the events to list, made through
 * EventTimeRange { ... }; the code does not check that fromTime comes before toTime, and either
 * end may stay null.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** The time range in which events occurred. */
public class EventTimeRange private constructor(builder: Builder) {
    public val fromTime: Instant? = builder.fromTime
    public val toTime: Instant? = builder.toTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EventTimeRange = Builder().apply(block).build()
    }

    public class Builder {
        public var fromTime: Instant? = null
        public var toTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventTimeRange = EventTimeRange(this)
    }
}
