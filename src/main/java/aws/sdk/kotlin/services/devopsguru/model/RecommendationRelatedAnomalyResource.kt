/*
 * Names one resource by two optional strings, name and type, set in a builder block. type is a raw
 * String here, not a ServiceName or other sealed type, so any text is accepted.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A resource in an anomaly related to a recommendation. */
public class RecommendationRelatedAnomalyResource private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val type: String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationRelatedAnomalyResource = Builder().apply(block).build()
    }

    public class Builder {
        public var name: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationRelatedAnomalyResource = RecommendationRelatedAnomalyResource(this)
    }
}
