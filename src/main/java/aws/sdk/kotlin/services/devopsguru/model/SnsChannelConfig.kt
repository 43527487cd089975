/*
 * Holds the SNS topic ARN for a notification channel as an immutable value, filled in through a
 * Builder lambda passed to the companion invoke.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** The SNS topic a notification channel publishes to. */
public class SnsChannelConfig private constructor(builder: Builder) {
    /**
     * Null when the builder block never set it.
     */
    public val topicArn: String? = builder.topicArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SnsChannelConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var topicArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnsChannelConfig = SnsChannelConfig(this)
    }
}
