package aws.sdk.kotlin.services.devopsguru.model

import kotlin.PublishedApi

public class UpdateResourceCollectionFilter private constructor(builder: Builder) {
    /**
     * Information about the Amazon Web Services CloudFormation stacks.
     */
    public val cloudFormation: UpdateCloudFormationCollectionFilter? = builder.cloudFormation

    /**
     * Information about the Amazon Web Services tags used to filter the resources in the resource collection.
     */
    public val tags: List<UpdateTagCollectionFilter>? = builder.tags

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateResourceCollectionFilter = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("UpdateResourceCollectionFilter(")
        append("cloudFormation=$cloudFormation,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cloudFormation?.hashCode() ?: 0
        // Combines field hashes with multiplier 31. For example, a null cloudFormation (0) and
        // tags hashing to 5 give 5, while cloudFormation hashing to 2 and null tags give 62.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateResourceCollectionFilter

        if (cloudFormation != other.cloudFormation) return false
        // Both fields must match. List equality compares elements in order, so the same tags in a
        // different order are not equal.
        if (tags != other.tags) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateResourceCollectionFilter = Builder().apply(block).build()
    }
    
    public class Builder {
        /**
         * Information about the Amazon Web Services CloudFormation stacks.
         */
        public var cloudFormation: UpdateCloudFormationCollectionFilter? = null

        /**
         * Information about the Amazon Web Services tags used to filter the resources in the resource collection.
         */
        public var tags: List<UpdateTagCollectionFilter>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateResourceCollectionFilter) : this() {
            this.cloudFormation = x.cloudFormation
            // Assigns the same list reference, so a copy and its source share one tags list until
            // it is reassigned.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): UpdateResourceCollectionFilter = UpdateResourceCollectionFilter(this)

        /**
         * Information about the Amazon Web Services CloudFormation stacks.
         */
        public inline fun cloudFormation(block: UpdateCloudFormationCollectionFilter.Builder.() -> Unit) {
            // Replaces the whole cloudFormation filter with one built only from this block.
            // Earlier stackNames are not kept.
            this.cloudFormation = UpdateCloudFormationCollectionFilter(block)
        }
    }
}
