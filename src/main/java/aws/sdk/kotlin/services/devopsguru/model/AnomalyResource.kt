/*
 * Names one affected resource and its type as a value type, with equality and hashing over both
 * strings.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A resource an anomaly affects. */
public class AnomalyResource private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val type: String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalyResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalyResource(")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // The multiplier makes order matter: name "a" with type "b" hashes to 31 times h("a") plus
        // h("b"), which differs from the swapped pair unless the two strings have the same hash.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyResource

        // Both fields are compared with case-sensitive string equality.
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    public class Builder {
        public var name: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalyResource = AnomalyResource(this)
    }
}
