package aws.sdk.kotlin.services.devopsguru.model

/** The data source of an anomaly; no members are kept. */
public class AnomalySourceDetails private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalySourceDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalySourceDetails(")
        append(")")
    }

    // With no members, every instance equals every other, so they share one hash.
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * There are no fields to compare, so any two instances of this class are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * The builder holds nothing; build only wraps it.
     */
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalySourceDetails = AnomalySourceDetails(this)
    }
}
