/*
 * Holds an immutable filter made of an optional CloudFormation filter and an optional list of tag
 * filters. It is built the same way as the collection model: a lambda sets fields on the nested
 * Builder, and build hands it to the private constructor. Equality, hashing and toString cover
 * only these two fields.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Information about AWS resource collection with the required key.
 */
public class ResourceCollectionFilter private constructor(builder: Builder) {
    public val cloudFormation: aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollectionFilter? = builder.cloudFormation
    public val tags: List<aws.sdk.kotlin.services.devopsguru.model.TagCollectionFilter>? = builder.tags

    public companion object {
        /**
         * An empty block gives a filter with both fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceCollectionFilter(")
        append("cloudFormation=$cloudFormation,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. A non-null cloudFormation with hash h and null tags gives 31 * h
        // + 0.
        var result = cloudFormation?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this runtime class can be equal, and then only if both fields
        // are equal.
        if (other == null || this::class != other::class) return false

        other as ResourceCollectionFilter

        if (cloudFormation != other.cloudFormation) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The new filter shares the tags list reference with this one unless the block assigns a new
     * list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionFilter = Builder(this).apply(block).build()

    public class Builder {
        public var cloudFormation: aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollectionFilter? = null
        public var tags: List<aws.sdk.kotlin.services.devopsguru.model.TagCollectionFilter>? = null

        // These internal members stay reachable from the public inline functions because of
        // @PublishedApi.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionFilter) : this() {
            this.cloudFormation = x.cloudFormation
            this.tags = x.tags
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionFilter = aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionFilter(this)

        public inline fun cloudFormation(block: aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollectionFilter.Builder.() -> kotlin.Unit) {
            // Each call builds a fresh CloudFormationCollectionFilter and overwrites whatever
            // cloudFormation held before.
            this.cloudFormation = aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollectionFilter.invoke(block)
        }
    }
}
