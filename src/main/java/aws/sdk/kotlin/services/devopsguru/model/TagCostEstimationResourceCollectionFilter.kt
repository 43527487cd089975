/*
 * Holds a tag key and its values for cost estimation as an immutable value set through the Builder
 * block; unlike the other tag types here, it keeps default identity equality and toString.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A tag key and its values used for a cost estimate. */
public class TagCostEstimationResourceCollectionFilter private constructor(builder: Builder) {
    public val appBoundaryKey: String? = builder.appBoundaryKey
    /**
     * Stores the builder's list reference as is.
     */
    public val tagValues: List<String>? = builder.tagValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagCostEstimationResourceCollectionFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var appBoundaryKey: String? = null
        public var tagValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagCostEstimationResourceCollectionFilter = TagCostEstimationResourceCollectionFilter(this)
    }
}
