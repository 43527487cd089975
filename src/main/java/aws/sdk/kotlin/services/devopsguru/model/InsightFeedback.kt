/*
 * Pairs one insight id with one feedback choice; both are nullable and fixed once InsightFeedback
 * { ... } builds the object.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Feedback given on one insight. */
public class InsightFeedback private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val feedback: InsightFeedbackOption? = builder.feedback

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InsightFeedback = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null
        /**
         * Accepts SdkUnknown too, so feedback codes not listed in InsightFeedbackOption can still
         * be set.
         */
        public var feedback: InsightFeedbackOption? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InsightFeedback = InsightFeedback(this)
    }
}
