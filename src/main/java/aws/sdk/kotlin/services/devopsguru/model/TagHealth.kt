/*
 * Records the health of the resources that share one tag value: the key, the value, the nested
 * insight health and the analyzed resource count, each nullable and copied from the Builder once
 * at construction.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** The health of the resources with one tag value. */
public class TagHealth private constructor(builder: Builder) {
    public val appBoundaryKey: String? = builder.appBoundaryKey
    public val tagValue: String? = builder.tagValue
    public val insight: InsightHealth? = builder.insight
    /**
     * This is a Long rather than an Int, and it stays null rather than 0 when the count was never
     * set.
     */
    public val analyzedResourceCount: Long? = builder.analyzedResourceCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagHealth = Builder().apply(block).build()
    }

    public class Builder {
        public var appBoundaryKey: String? = null
        public var tagValue: String? = null
        public var insight: InsightHealth? = null
        public var analyzedResourceCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagHealth = TagHealth(this)
    }
}
