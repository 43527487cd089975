/*
 * Holds thirteen optional fields for one reactive anomaly. It shares most field names and types
 * with ProactiveAnomaly, but has name, causalAnomalyId and type where that class has limit,
 * predictionTimeRange, sourceMetadata and updateTime. A caller builds it with a block run on a new
 * Builder; build then hands that builder to the private constructor, which assigns each var to the
 * matching read-only property.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A reactive anomaly: one detected on a resource. */
public class ReactiveAnomaly private constructor(builder: Builder) {
    public val anomalyReportedTimeRange: AnomalyReportedTimeRange? = builder.anomalyReportedTimeRange
    public val anomalyResources: List<AnomalyResource>? = builder.anomalyResources
    public val anomalyTimeRange: AnomalyTimeRange? = builder.anomalyTimeRange
    public val associatedInsightId: String? = builder.associatedInsightId
    /**
     * A bare String; nothing here checks that it names another anomaly or that it differs from id.
     */
    public val causalAnomalyId: String? = builder.causalAnomalyId
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val resourceCollection: ResourceCollection? = builder.resourceCollection
    public val severity: AnomalySeverity? = builder.severity
    public val sourceDetails: AnomalySourceDetails? = builder.sourceDetails
    public val status: AnomalyStatus? = builder.status
    public val type: AnomalyType? = builder.type

    public companion object {
        /**
         * Constructs a Builder, applies the block to it, and returns build(). No field is
         * required, so an empty block still returns an instance.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReactiveAnomaly = Builder().apply(block).build()
    }

    public class Builder {
        public var anomalyReportedTimeRange: AnomalyReportedTimeRange? = null
        public var anomalyResources: List<AnomalyResource>? = null
        public var anomalyTimeRange: AnomalyTimeRange? = null
        public var associatedInsightId: String? = null
        public var causalAnomalyId: String? = null
        public var description: String? = null
        public var id: String? = null
        public var name: String? = null
        public var resourceCollection: ResourceCollection? = null
        public var severity: AnomalySeverity? = null
        public var sourceDetails: AnomalySourceDetails? = null
        public var status: AnomalyStatus? = null
        public var type: AnomalyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReactiveAnomaly = ReactiveAnomaly(this)
    }
}
