/*
 * Holds the single destination option of a notification channel, an optional SnsChannelConfig;
 * NotificationChannelConfig { ... } leaves sns null unless set, and NotificationChannel.config
 * refers to it.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Where a notification channel sends its messages. */
public class NotificationChannelConfig private constructor(builder: Builder) {
    public val sns: SnsChannelConfig? = builder.sns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationChannelConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var sns: SnsChannelConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationChannelConfig = NotificationChannelConfig(this)
    }
}
