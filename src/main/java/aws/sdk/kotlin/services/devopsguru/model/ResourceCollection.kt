/*
 * Holds an immutable pair of optional fields, a CloudFormation collection and a list of tag
 * collections, which can only be set through the nested Builder. Callers pass a lambda to the
 * companion invoke or to copy. The lambda sets fields on a Builder, then build passes that Builder
 * to the private constructor, which reads each var once. Equality, hashing and toString all use
 * the same two fields, so two instances built from equal values compare equal.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * The collection of AWS resources supported by DevOps Guru.
 */
public class ResourceCollection private constructor(builder: Builder) {
    /**
     * An collection of AWS CloudFormation stacks.
     */
    public val cloudFormation: aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollection? = builder.cloudFormation
    /**
     * AWS tags used to filter the resources in the resource collection.
     */
    public val tags: List<aws.sdk.kotlin.services.devopsguru.model.TagCollection>? = builder.tags

    public companion object {
        /**
         * A fresh Builder starts with both fields null, so an empty block gives an instance whose
         * two fields are both null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.devopsguru.model.ResourceCollection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceCollection(")
        append("cloudFormation=$cloudFormation,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so with both fields null the hash is 31 * 0 + 0 = 0.
        var result = cloudFormation?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other class is never equal,
        // even one with matching field values.
        if (other == null || this::class != other::class) return false

        other as ResourceCollection

        if (cloudFormation != other.cloudFormation) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values so the block only sets what changes; the tags
     * list reference is carried over, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.devopsguru.model.ResourceCollection = Builder(this).apply(block).build()

    public class Builder {
        /**
         * An collection of AWS CloudFormation stacks.
         */
        public var cloudFormation: aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollection? = null
        /**
         * AWS tags used to filter the resources in the resource collection.
         */
        public var tags: List<aws.sdk.kotlin.services.devopsguru.model.TagCollection>? = null

        // @PublishedApi lets the public inline invoke and copy reach these internal members once
        // they are inlined into caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.devopsguru.model.ResourceCollection) : this() {
            this.cloudFormation = x.cloudFormation
            this.tags = x.tags
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.devopsguru.model.ResourceCollection = aws.sdk.kotlin.services.devopsguru.model.ResourceCollection(this)

        /**
         * An collection of AWS CloudFormation stacks.
         */
        public inline fun cloudFormation(block: aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollection.Builder.() -> kotlin.Unit) {
            // Replaces any earlier cloudFormation value with a newly built collection instead of
            // editing the existing one.
            this.cloudFormation = aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollection.invoke(block)
        }
    }
}
