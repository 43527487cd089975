package aws.sdk.kotlin.services.devopsguru.model

/** The source of an anomaly related to a recommendation; no members are kept. */
public class RecommendationRelatedAnomalySourceDetail private constructor(builder: Builder) {
    public companion object {
        /**
         * Has no members, so nothing can be set in the block and every built instance carries no
         * data.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationRelatedAnomalySourceDetail = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationRelatedAnomalySourceDetail = RecommendationRelatedAnomalySourceDetail(this)
    }
}
