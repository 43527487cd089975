/*
 * Holds the stack names that filter a resource collection; equals, hashCode and toString are all
 * based on the list.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Stacks that filter a resource collection. */
public class CloudFormationCollectionFilter private constructor(builder: Builder) {
    public val stackNames: List<String>? = builder.stackNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFormationCollectionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudFormationCollectionFilter(")
        append("stackNames=$stackNames")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset list hashes to 0, but an empty list hashes to 1 under the standard list hash
        // rule. The two therefore stay distinct, which agrees with equals, where null does not
        // equal an empty list.
        return stackNames?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudFormationCollectionFilter

        if (stackNames != other.stackNames) return false

        return true
    }

    public class Builder {
        public var stackNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormationCollectionFilter = CloudFormationCollectionFilter(this)
    }
}
