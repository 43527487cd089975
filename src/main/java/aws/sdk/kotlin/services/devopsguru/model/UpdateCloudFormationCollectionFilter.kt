/*
 * Holds an optional list of stack names in an immutable value that is made only through its
 * Builder. The companion invoke runs a configuration block on an empty Builder, and build() hands
 * that Builder to the private constructor. copy instead seeds a Builder from an existing instance,
 * so fields the block leaves alone carry over. Equality and hashing depend only on stackNames.
 */
package aws.sdk.kotlin.services.devopsguru.model

import kotlin.PublishedApi

public class UpdateCloudFormationCollectionFilter private constructor(builder: Builder) {
    public val stackNames: List<kotlin.String>? = builder.stackNames

    /**
     * With the default empty block, the result equals this instance and holds the same list
     * reference, because the Builder copies the reference and not the list.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCloudFormationCollectionFilter = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("UpdateCloudFormationCollectionFilter(")
        append("stackNames=$stackNames")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which keeps this consistent with equals when both lists are
        // null.
        return stackNames?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateCloudFormationCollectionFilter

        if (stackNames != other.stackNames) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateCloudFormationCollectionFilter = Builder().apply(block).build()
    }
    
    public class Builder {
        public var stackNames: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateCloudFormationCollectionFilter) : this() {
            this.stackNames = x.stackNames
        }

        @PublishedApi
        internal fun build(): UpdateCloudFormationCollectionFilter = UpdateCloudFormationCollectionFilter(this)
    }
}
