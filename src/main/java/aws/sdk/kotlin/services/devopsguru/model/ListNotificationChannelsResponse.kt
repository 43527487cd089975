/*
 * Holds one page of notification channels, each a NotificationChannel with id and config, plus a
 * nullable token that a follow-up ListNotificationChannelsRequest can carry.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Output of listing notification channels. */
public class ListNotificationChannelsResponse private constructor(builder: Builder) {
    /**
     * May be null as well as empty; callers must handle both.
     */
    public val channels: List<NotificationChannel>? = builder.channels
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListNotificationChannelsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var channels: List<NotificationChannel>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListNotificationChannelsResponse = ListNotificationChannelsResponse(this)
    }
}
