/*
 * Carries an optional start-time window for insights or anomalies as two nullable Instants, set
 * through the Builder block and copied once at construction.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** The range in which an insight or anomaly started. */
public class StartTimeRange private constructor(builder: Builder) {
    /**
     * No ordering between fromTime and toTime is checked here, and either one may be null.
     */
    public val fromTime: Instant? = builder.fromTime
    public val toTime: Instant? = builder.toTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartTimeRange = Builder().apply(block).build()
    }

    public class Builder {
        public var fromTime: Instant? = null
        public var toTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartTimeRange = StartTimeRange(this)
    }
}
