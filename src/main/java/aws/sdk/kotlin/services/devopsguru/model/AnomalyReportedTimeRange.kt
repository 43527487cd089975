/*
 * Holds the open and close instants of an anomaly as a value type. equals and hashCode both cover
 * the two instants in that order, and either instant may be null.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** When an anomaly was opened and closed. */
public class AnomalyReportedTimeRange private constructor(builder: Builder) {
    public val openTime: Instant? = builder.openTime
    public val closeTime: Instant? = builder.closeTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalyReportedTimeRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalyReportedTimeRange(")
        append("openTime=$openTime,")
        append("closeTime=$closeTime")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 31 times the open hash plus the close hash, with null counted as 0. If only
        // closeTime is set and it hashes to 7, the result is 7; with both unset it is 0.
        var result = openTime?.hashCode() ?: 0
        result = 31 * result + (closeTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyReportedTimeRange

        // Both instants must match, and null matches only null.
        if (openTime != other.openTime) return false
        if (closeTime != other.closeTime) return false

        return true
    }

    public class Builder {
        public var openTime: Instant? = null
        public var closeTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalyReportedTimeRange = AnomalyReportedTimeRange(this)
    }
}
