/*
 * Carries the tag key and values used to update a resource collection, with value-based equality:
 * equals and hashCode both use appBoundaryKey and tagValues, so equal instances always have equal
 * hashes.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A tag key and its values used to update a resource collection. */
public class UpdateTagCollectionFilter private constructor(builder: Builder) {
    public val appBoundaryKey: String? = builder.appBoundaryKey
    public val tagValues: List<String>? = builder.tagValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTagCollectionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTagCollectionFilter(")
        // For example, a null key with the values a and b prints as
        // UpdateTagCollectionFilter(appBoundaryKey=null,tagValues=[a, b]).
        append("appBoundaryKey=$appBoundaryKey,")
        append("tagValues=$tagValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = appBoundaryKey?.hashCode() ?: 0
        // Multiplying by 31 mixes in the key hash before the list hash is added.
        result = 31 * result + (tagValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTagCollectionFilter

        // Either field differing, including null against non-null, makes the result false.
        if (appBoundaryKey != other.appBoundaryKey) return false
        if (tagValues != other.tagValues) return false

        return true
    }

    public class Builder {
        public var appBoundaryKey: String? = null
        public var tagValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateTagCollectionFilter = UpdateTagCollectionFilter(this)
    }
}
