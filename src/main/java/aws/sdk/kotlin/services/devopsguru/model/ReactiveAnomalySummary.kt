package aws.sdk.kotlin.services.devopsguru.model

import kotlin.PublishedApi

/**
 * Details about a reactive anomaly. This object contains <code>AnomalySourceDetails</code> details such as a metric, an anomaly's severity and status, the anomaly's ID, and the time range where DevOps Guru detected the anomaly.
 */
public class ReactiveAnomalySummary private constructor(builder: Builder) {
    /**
     * The time range during which a reactive analysis detects anomalous behavior.
     */
    public val anomalyReportedTimeRange: aws.sdk.kotlin.services.devopsguru.model.AnomalyReportedTimeRange? = builder.anomalyReportedTimeRange
    /**
     * Resources that might be affected by an anomaly.
     */
    public val anomalyResources: List<aws.sdk.kotlin.services.devopsguru.model.AnomalyResource>? = builder.anomalyResources
    /**
     * An [AnomalyTimeRange] object that represents the requested time range for returning a list of specified anomalies.
     */
    public val anomalyTimeRange: aws.sdk.kotlin.services.devopsguru.model.AnomalyTimeRange? = builder.anomalyTimeRange
    /**
     * The ID of a causal anomaly's associated proactive insight.
     */
    public val associatedInsightId: kotlin.String? = builder.associatedInsightId
    /**
     * The ID of the causal anomaly.
     */
    public val causalAnomalyId: kotlin.String? = builder.causalAnomalyId
    /**
     * The anomaly's description.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The anomaly's ID.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The anomaly's name.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The collection of AWS resources that corresponding to the source anomaly.
     */
    public val resourceCollection: aws.sdk.kotlin.services.devopsguru.model.ResourceCollection? = builder.resourceCollection
    /**
     * The anomaly's severity.
     */
    public val severity: aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity? = builder.severity
    /**
     * The anomaly's data source details.
     */
    public val sourceDetails: aws.sdk.kotlin.services.devopsguru.model.AnomalySourceDetails? = builder.sourceDetails
    /**
     * The anomaly's status.
     */
    public val status: aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus? = builder.status
    /**
     * The anomaly's type.
     */
    public val type: aws.sdk.kotlin.services.devopsguru.model.AnomalyType? = builder.type

    public companion object {
        /**
         * Lets callers write ReactiveAnomalySummary { ... } with the builder as receiver. Every
         * property starts as null, so an empty block yields a summary with all fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.devopsguru.model.ReactiveAnomalySummary = Builder().apply(block).build()
    }

    /**
     * Prints every field, including nulls as "null", separated by commas, with no comma after the
     * last field.
     */
    override fun toString(): kotlin.String = buildString {
        append("ReactiveAnomalySummary(")
        append("anomalyReportedTimeRange=$anomalyReportedTimeRange,")
        append("anomalyResources=$anomalyResources,")
        append("anomalyTimeRange=$anomalyTimeRange,")
        append("associatedInsightId=$associatedInsightId,")
        append("causalAnomalyId=$causalAnomalyId,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("resourceCollection=$resourceCollection,")
        append("severity=$severity,")
        append("sourceDetails=$sourceDetails,")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    /**
     * Mixes fields in the same order equals compares them, with a null field counting as 0, so
     * equal summaries always hash alike. Any field added to equals must be added here too.
     */
    override fun hashCode(): kotlin.Int {
        var result = anomalyReportedTimeRange?.hashCode() ?: 0
        result = 31 * result + (anomalyResources?.hashCode() ?: 0)
        result = 31 * result + (anomalyTimeRange?.hashCode() ?: 0)
        result = 31 * result + (associatedInsightId?.hashCode() ?: 0)
        result = 31 * result + (causalAnomalyId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourceCollection?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (sourceDetails?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance never equals a different type that
        // happens to hold the same values.
        if (other == null || this::class != other::class) return false

        other as ReactiveAnomalySummary

        if (anomalyReportedTimeRange != other.anomalyReportedTimeRange) return false
        // Lists compare element by element, so two separately built lists with equal resources in
        // the same order match.
        if (anomalyResources != other.anomalyResources) return false
        if (anomalyTimeRange != other.anomalyTimeRange) return false
        if (associatedInsightId != other.associatedInsightId) return false
        if (causalAnomalyId != other.causalAnomalyId) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (resourceCollection != other.resourceCollection) return false
        if (severity != other.severity) return false
        if (sourceDetails != other.sourceDetails) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from a builder holding this summary's values, so the block only needs to change what
     * differs. The original is left untouched because each built summary reads its values once, at
     * construction.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.devopsguru.model.ReactiveAnomalySummary = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The time range during which a reactive analysis detects anomalous behavior.
         */
        public var anomalyReportedTimeRange: aws.sdk.kotlin.services.devopsguru.model.AnomalyReportedTimeRange? = null
        /**
         * Resources that might be affected by an anomaly.
         */
        public var anomalyResources: List<aws.sdk.kotlin.services.devopsguru.model.AnomalyResource>? = null
        /**
         * An [AnomalyTimeRange] object that represents the requested time range for returning a list of specified anomalies.
         */
        public var anomalyTimeRange: aws.sdk.kotlin.services.devopsguru.model.AnomalyTimeRange? = null
        /**
         * The ID of a causal anomaly's associated proactive insight.
         */
        public var associatedInsightId: kotlin.String? = null
        /**
         * The ID of the causal anomaly.
         */
        public var causalAnomalyId: kotlin.String? = null
        /**
         * The anomaly's description.
         */
        public var description: kotlin.String? = null
        /**
         * The anomaly's ID.
         */
        public var id: kotlin.String? = null
        /**
         * The anomaly's name.
         */
        public var name: kotlin.String? = null
        /**
         * The collection of AWS resources that corresponding to the source anomaly.
         */
        public var resourceCollection: aws.sdk.kotlin.services.devopsguru.model.ResourceCollection? = null
        /**
         * The anomaly's severity.
         */
        public var severity: aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity? = null
        /**
         * The anomaly's data source details.
         */
        public var sourceDetails: aws.sdk.kotlin.services.devopsguru.model.AnomalySourceDetails? = null
        /**
         * The anomaly's status.
         */
        public var status: aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus? = null
        /**
         * The anomaly's type.
         */
        public var type: aws.sdk.kotlin.services.devopsguru.model.AnomalyType? = null

        // Marked PublishedApi because the public inline copy and invoke paths must reach these
        // internal members from callers' compiled code.
        @PublishedApi
        internal constructor()

        // Copies references, not contents: the anomalyResources list is the same list object as in
        // the source summary.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.devopsguru.model.ReactiveAnomalySummary) : this() {
            this.anomalyReportedTimeRange = x.anomalyReportedTimeRange
            this.anomalyResources = x.anomalyResources
            this.anomalyTimeRange = x.anomalyTimeRange
            this.associatedInsightId = x.associatedInsightId
            this.causalAnomalyId = x.causalAnomalyId
            this.description = x.description
            this.id = x.id
            this.name = x.name
            this.resourceCollection = x.resourceCollection
            this.severity = x.severity
            this.sourceDetails = x.sourceDetails
            this.status = x.status
            this.type = x.type
        }

        // Performs no validation; any field left unset becomes null in the result rather than
        // causing a failure.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.devopsguru.model.ReactiveAnomalySummary = ReactiveAnomalySummary(this)

        // Builds a complete new AnomalyReportedTimeRange from the block and replaces any earlier
        // value instead of merging into it. The other nested setters below behave the same way.
        public fun anomalyReportedTimeRange(block: aws.sdk.kotlin.services.devopsguru.model.AnomalyReportedTimeRange.Builder.() -> kotlin.Unit) {
            this.anomalyReportedTimeRange = aws.sdk.kotlin.services.devopsguru.model.AnomalyReportedTimeRange(block)
        }

        public fun anomalyTimeRange(block: aws.sdk.kotlin.services.devopsguru.model.AnomalyTimeRange.Builder.() -> kotlin.Unit) {
            this.anomalyTimeRange = aws.sdk.kotlin.services.devopsguru.model.AnomalyTimeRange(block)
        }

        public fun resourceCollection(block: aws.sdk.kotlin.services.devopsguru.model.ResourceCollection.Builder.() -> kotlin.Unit) {
            this.resourceCollection = aws.sdk.kotlin.services.devopsguru.model.ResourceCollection(block)
        }

        public fun sourceDetails(block: aws.sdk.kotlin.services.devopsguru.model.AnomalySourceDetails.Builder.() -> kotlin.Unit) {
            this.sourceDetails = aws.sdk.kotlin.services.devopsguru.model.AnomalySourceDetails(block)
        }
    }
}
