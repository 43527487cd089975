// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/** A point in time, read from and written as epoch seconds; prints as ISO-8601. */
public class Instant private constructor(private val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond
    public val nanosecondsOfSecond: Int get() = value.nano

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        /** Takes decimal seconds since the epoch, such as "1700000000" or "1700000000.25". */
        public fun fromEpochSeconds(ts: String): Instant {
            val decimal = BigDecimal(ts)
            val seconds = decimal.setScale(0, RoundingMode.FLOOR)
            val nanos = decimal.subtract(seconds).movePointRight(9).setScale(0, RoundingMode.HALF_UP)
            return Instant(java.time.Instant.ofEpochSecond(seconds.longValueExact(), nanos.toLong()))
        }
    }
}
