/*
 * Carries the same fourteen optional fields as ProactiveAnomaly, with the same types, in a
 * separate summary type; the two share no code, so a field added to one is not added to the other.
 * A caller gets an instance through the companion invoke, which runs the block on a new Builder
 * and then builds. The class has no equals override, so two summaries built from identical blocks
 * compare unequal.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.time.Instant

/** Summary of a proactive anomaly. */
public class ProactiveAnomalySummary private constructor(builder: Builder) {
    public val anomalyReportedTimeRange: AnomalyReportedTimeRange? = builder.anomalyReportedTimeRange
    public val anomalyResources: List<AnomalyResource>? = builder.anomalyResources
    public val anomalyTimeRange: AnomalyTimeRange? = builder.anomalyTimeRange
    public val associatedInsightId: String? = builder.associatedInsightId
    public val description: String? = builder.description
    public val id: String? = builder.id
    /**
     * A nullable Double stored without checks; null means the block never assigned it.
     */
    public val limit: Double? = builder.limit
    public val predictionTimeRange: PredictionTimeRange? = builder.predictionTimeRange
    public val resourceCollection: ResourceCollection? = builder.resourceCollection
    public val severity: AnomalySeverity? = builder.severity
    public val sourceDetails: AnomalySourceDetails? = builder.sourceDetails
    public val sourceMetadata: AnomalySourceMetadata? = builder.sourceMetadata
    public val status: AnomalyStatus? = builder.status
    public val updateTime: Instant? = builder.updateTime

    public companion object {
        /**
         * Each call returns a new instance. An exception thrown inside the block propagates, and
         * no object is returned.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProactiveAnomalySummary = Builder().apply(block).build()
    }

    public class Builder {
        public var anomalyReportedTimeRange: AnomalyReportedTimeRange? = null
        public var anomalyResources: List<AnomalyResource>? = null
        public var anomalyTimeRange: AnomalyTimeRange? = null
        public var associatedInsightId: String? = null
        public var description: String? = null
        public var id: String? = null
        public var limit: Double? = null
        public var predictionTimeRange: PredictionTimeRange? = null
        public var resourceCollection: ResourceCollection? = null
        public var severity: AnomalySeverity? = null
        public var sourceDetails: AnomalySourceDetails? = null
        public var sourceMetadata: AnomalySourceMetadata? = null
        public var status: AnomalyStatus? = null
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProactiveAnomalySummary = ProactiveAnomalySummary(this)
    }
}
