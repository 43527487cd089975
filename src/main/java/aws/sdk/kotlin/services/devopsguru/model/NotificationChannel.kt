/*
 * Binds a channel id to its NotificationChannelConfig; both are nullable, set through
 * NotificationChannel { ... }, and this is the element type of
 * ListNotificationChannelsResponse.channels.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A notification channel: its id and configuration. */
public class NotificationChannel private constructor(builder: Builder) {
    public val id: String? = builder.id
    /**
     * Destination settings, whose only field is sns.
     */
    public val config: NotificationChannelConfig? = builder.config

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationChannel = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null
        public var config: NotificationChannelConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationChannel = NotificationChannel(this)
    }
}
