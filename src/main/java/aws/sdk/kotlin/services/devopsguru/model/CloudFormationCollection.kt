/*
 * Wraps a list of stack names as a value type whose equality and hash come from the list itself.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A collection of stacks. */
public class CloudFormationCollection private constructor(builder: Builder) {
    public val stackNames: List<String>? = builder.stackNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFormationCollection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudFormationCollection(")
        append("stackNames=$stackNames")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return stackNames?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudFormationCollection

        // Lists are compared element by element in order, so ["a", "b"] differs from ["b", "a"].
        // Duplicates count too: ["a"] differs from ["a", "a"].
        if (stackNames != other.stackNames) return false

        return true
    }

    public class Builder {
        public var stackNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormationCollection = CloudFormationCollection(this)
    }
}
