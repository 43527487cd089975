/*
 * Holds an account's open proactive and open reactive insight counts as read-only values copied
 * from a builder; equals is not overridden, so instances compare by identity.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Counts of an account's open insights. */
public class AccountInsightHealth private constructor(builder: Builder) {
    /**
     * Int? lets a count that was never set stay null, which is distinct from a reported zero.
     */
    public val openProactiveInsights: Int? = builder.openProactiveInsights
    public val openReactiveInsights: Int? = builder.openReactiveInsights

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccountInsightHealth = Builder().apply(block).build()
    }

    public class Builder {
        public var openProactiveInsights: Int? = null
        public var openReactiveInsights: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccountInsightHealth = AccountInsightHealth(this)
    }
}
