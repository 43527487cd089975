/*
 * Wraps one optional InsightFeedback in a builder-made request. A block that leaves it unset
 * yields a request whose insightFeedback is null, because build checks nothing.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Input for giving feedback on an insight. */
public class PutFeedbackRequest private constructor(builder: Builder) {
    public val insightFeedback: InsightFeedback? = builder.insightFeedback

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutFeedbackRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var insightFeedback: InsightFeedback? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutFeedbackRequest = PutFeedbackRequest(this)
    }
}
