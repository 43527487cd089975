/*
 * Holds eight optional fields for one reactive insight, filled by a builder block and read-only
 * afterward. Compared with ReactiveInsightSummary, it carries description and ssmOpsItemId instead
 * of associatedResourceArns and serviceCollection.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A reactive insight. */
public class ReactiveInsight private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val insightTimeRange: InsightTimeRange? = builder.insightTimeRange
    public val name: String? = builder.name
    public val resourceCollection: ResourceCollection? = builder.resourceCollection
    public val severity: InsightSeverity? = builder.severity
    /**
     * An unchecked String; whatever the block assigns, or null, ends up here.
     */
    public val ssmOpsItemId: String? = builder.ssmOpsItemId
    public val status: InsightStatus? = builder.status

    public companion object {
        /**
         * An empty block is valid and returns an instance with every property null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReactiveInsight = Builder().apply(block).build()
    }

    public class Builder {
        public var description: String? = null
        public var id: String? = null
        public var insightTimeRange: InsightTimeRange? = null
        public var name: String? = null
        public var resourceCollection: ResourceCollection? = null
        public var severity: InsightSeverity? = null
        public var ssmOpsItemId: String? = null
        public var status: InsightStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReactiveInsight = ReactiveInsight(this)
    }
}
