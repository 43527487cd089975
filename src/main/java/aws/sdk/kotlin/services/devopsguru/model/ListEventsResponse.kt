/*
 * Carries one page of events and the token for the next page, both nullable, built with
 * ListEventsResponse { ... }.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Output of listing events. */
public class ListEventsResponse private constructor(builder: Builder) {
    public val events: List<Event>? = builder.events
    /**
     * Same String type as ListEventsRequest.nextToken, so it can be passed straight back.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListEventsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var events: List<Event>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEventsResponse = ListEventsResponse(this)
    }
}
