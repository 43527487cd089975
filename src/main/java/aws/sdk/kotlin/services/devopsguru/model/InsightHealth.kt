/*
 * Reports open proactive and reactive insight counts and a mean recovery time; all three are
 * nullable and set through InsightHealth { ... }.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Counts of open insights and the mean time to recover. */
public class InsightHealth private constructor(builder: Builder) {
    /**
     * Null means unset, not a count of 0.
     */
    public val openProactiveInsights: Int? = builder.openProactiveInsights
    public val openReactiveInsights: Int? = builder.openReactiveInsights
    /**
     * A Long, so values above Int.MAX_VALUE milliseconds, about 24.8 days, still fit.
     */
    public val meanTimeToRecoverInMilliseconds: Long? = builder.meanTimeToRecoverInMilliseconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InsightHealth = Builder().apply(block).build()
    }

    public class Builder {
        public var openProactiveInsights: Int? = null
        public var openReactiveInsights: Int? = null
        public var meanTimeToRecoverInMilliseconds: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InsightHealth = InsightHealth(this)
    }
}
