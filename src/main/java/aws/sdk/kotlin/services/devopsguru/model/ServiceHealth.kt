/*
 * Pairs one optional ServiceName with its ServiceInsightHealth counts and an analyzed resource
 * count, all set in a builder block.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** The health of one service. */
public class ServiceHealth private constructor(builder: Builder) {
    public val serviceName: ServiceName? = builder.serviceName
    public val insight: ServiceInsightHealth? = builder.insight
    /**
     * A Long, unlike the Int counters in ServiceInsightHealth; no check keeps it non-negative.
     */
    public val analyzedResourceCount: Long? = builder.analyzedResourceCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceHealth = Builder().apply(block).build()
    }

    public class Builder {
        public var serviceName: ServiceName? = null
        public var insight: ServiceInsightHealth? = null
        public var analyzedResourceCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceHealth = ServiceHealth(this)
    }
}
