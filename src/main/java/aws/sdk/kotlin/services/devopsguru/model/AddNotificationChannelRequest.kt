/*
 * Wraps the channel configuration sent when adding a notification channel; invoke runs the
 * caller's block on a new builder and builds a new instance on each call.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Input for adding a notification channel. */
public class AddNotificationChannelRequest private constructor(builder: Builder) {
    public val config: NotificationChannelConfig? = builder.config

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddNotificationChannelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var config: NotificationChannelConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddNotificationChannelRequest = AddNotificationChannelRequest(this)
    }
}
