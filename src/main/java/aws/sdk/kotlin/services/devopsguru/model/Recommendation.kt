/*
 * Holds seven optional fields for one recommendation: five strings and two lists, one of related
 * anomalies and one of related events. Each list element is its own builder-made object. The whole
 * value is assembled by the companion invoke, which applies the block to a new Builder and then
 * builds.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A recommendation for resolving an insight. */
public class Recommendation private constructor(builder: Builder) {
    public val category: String? = builder.category
    public val description: String? = builder.description
    /**
     * A plain String that is not parsed or validated as a URL.
     */
    public val link: String? = builder.link
    public val name: String? = builder.name
    public val reason: String? = builder.reason
    public val relatedAnomalies: List<RecommendationRelatedAnomaly>? = builder.relatedAnomalies
    public val relatedEvents: List<RecommendationRelatedEvent>? = builder.relatedEvents

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Recommendation = Builder().apply(block).build()
    }

    public class Builder {
        public var category: String? = null
        public var description: String? = null
        public var link: String? = null
        public var name: String? = null
        public var reason: String? = null
        public var relatedAnomalies: List<RecommendationRelatedAnomaly>? = null
        public var relatedEvents: List<RecommendationRelatedEvent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Recommendation = Recommendation(this)
    }
}
