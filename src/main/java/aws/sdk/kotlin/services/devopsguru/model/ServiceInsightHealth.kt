/*
 * Holds two optional Int counts, one for proactive insights and one for reactive insights. They
 * are independent and unchecked: a null count is distinct from zero, and negative values are kept
 * as given.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Counts of a service's open insights. */
public class ServiceInsightHealth private constructor(builder: Builder) {
    public val openProactiveInsights: Int? = builder.openProactiveInsights
    public val openReactiveInsights: Int? = builder.openReactiveInsights

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceInsightHealth = Builder().apply(block).build()
    }

    public class Builder {
        public var openProactiveInsights: Int? = null
        public var openReactiveInsights: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceInsightHealth = ServiceInsightHealth(this)
    }
}
