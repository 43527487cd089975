package aws.sdk.kotlin.services.devopsguru.model

/** Output of giving feedback on an insight; it has no members. */
public class PutFeedbackResponse private constructor(builder: Builder) {
    /**
     * Keeps the same invoke-and-Builder shape as the other models, even though there is nothing to
     * set.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutFeedbackResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutFeedbackResponse = PutFeedbackResponse(this)
    }
}
