/*
 * Carries the id returned for an added notification channel, copied from a builder; the id is null
 * if the builder never set it.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Output of adding a notification channel. */
public class AddNotificationChannelResponse private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddNotificationChannelResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddNotificationChannelResponse = AddNotificationChannelResponse(this)
    }
}
