/*
 * Holds the optional start and end instants of an insight, set through InsightTimeRange { ... };
 * an unset endTime stays null, and nothing here orders or validates the two instants.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** The time range of an insight. */
public class InsightTimeRange private constructor(builder: Builder) {
    public val startTime: Instant? = builder.startTime
    public val endTime: Instant? = builder.endTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InsightTimeRange = Builder().apply(block).build()
    }

    public class Builder {
        public var startTime: Instant? = null
        public var endTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InsightTimeRange = InsightTimeRange(this)
    }
}
