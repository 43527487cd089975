/*
 * Holds an optional start and end instant set through a builder block. build checks neither field,
 * so either may be null, and a start later than the end is kept as given.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** The time range in which a proactive anomaly or insight is predicted to occur. */
public class PredictionTimeRange private constructor(builder: Builder) {
    public val startTime: Instant? = builder.startTime
    public val endTime: Instant? = builder.endTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PredictionTimeRange = Builder().apply(block).build()
    }

    public class Builder {
        public var startTime: Instant? = null
        public var endTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PredictionTimeRange = PredictionTimeRange(this)
    }
}
