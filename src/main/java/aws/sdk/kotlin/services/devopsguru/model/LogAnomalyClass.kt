/*
 * Describes one kind of log anomaly: an explanation, its LogAnomalyType, a token, and a sample log
 * event identified by id, timestamp and stream name, with an occurrence count. All fields are
 * nullable and copied once from the Builder.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** One kind of log anomaly and a sample of it. */
public class LogAnomalyClass private constructor(builder: Builder) {
    public val explanation: String? = builder.explanation
    public val logAnomalyToken: String? = builder.logAnomalyToken
    public val logAnomalyType: LogAnomalyType? = builder.logAnomalyType
    public val logEventId: String? = builder.logEventId
    /**
     * An Instant from the smithy runtime, not a String.
     */
    public val logEventTimestamp: Instant? = builder.logEventTimestamp
    public val logStreamName: String? = builder.logStreamName
    /**
     * An Int, so counts above Int.MAX_VALUE (2,147,483,647) cannot be held.
     */
    public val numberOfLogLinesOccurrences: Int? = builder.numberOfLogLinesOccurrences

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogAnomalyClass = Builder().apply(block).build()
    }

    public class Builder {
        public var explanation: String? = null
        public var logAnomalyToken: String? = null
        public var logAnomalyType: LogAnomalyType? = null
        public var logEventId: String? = null
        public var logEventTimestamp: Instant? = null
        public var logStreamName: String? = null
        public var numberOfLogLinesOccurrences: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogAnomalyClass = LogAnomalyClass(this)
    }
}
