/*
 * Links one anomaly id to the resources and source details it involves. All three fields are
 * optional and are set through a builder block.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** An anomaly related to a recommendation. */
public class RecommendationRelatedAnomaly private constructor(builder: Builder) {
    public val anomalyId: String? = builder.anomalyId
    public val resources: List<RecommendationRelatedAnomalyResource>? = builder.resources
    /**
     * Its elements are RecommendationRelatedAnomalySourceDetail, which has no properties, so the
     * list conveys only how many entries there are.
     */
    public val sourceDetails: List<RecommendationRelatedAnomalySourceDetail>? = builder.sourceDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationRelatedAnomaly = Builder().apply(block).build()
    }

    public class Builder {
        public var anomalyId: String? = null
        public var resources: List<RecommendationRelatedAnomalyResource>? = null
        public var sourceDetails: List<RecommendationRelatedAnomalySourceDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationRelatedAnomaly = RecommendationRelatedAnomaly(this)
    }
}
