/*
 * Holds only a paging token for listing notification channels; ListNotificationChannelsRequest { }
 * leaves nextToken null, and a token from a prior ListNotificationChannelsResponse can be set to
 * move on.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Input for listing notification channels. */
public class ListNotificationChannelsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListNotificationChannelsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListNotificationChannelsRequest = ListNotificationChannelsRequest(this)
    }
}
