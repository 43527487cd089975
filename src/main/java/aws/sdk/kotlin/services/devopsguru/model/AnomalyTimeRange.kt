/*
 * Holds the start and end instants of an anomaly as a value type. equals and hashCode both use the
 * two instants, and either instant may be null.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** The time range in which an anomaly occurred. */
public class AnomalyTimeRange private constructor(builder: Builder) {
    public val startTime: Instant? = builder.startTime
    public val endTime: Instant? = builder.endTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalyTimeRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalyTimeRange(")
        append("startTime=$startTime,")
        append("endTime=$endTime")
        append(")")
    }

    override fun hashCode(): Int {
        // The start hash is taken before the end hash, so if startTime hashes to 2 and endTime to
        // 3, the result is 31 times 2 plus 3, which is 65.
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyTimeRange

        // An unset instant equals only another unset instant.
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    public class Builder {
        public var startTime: Instant? = null
        public var endTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalyTimeRange = AnomalyTimeRange(this)
    }
}
