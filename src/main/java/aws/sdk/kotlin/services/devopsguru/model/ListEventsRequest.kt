/*
 * Holds the inputs for one ListEvents page: account id, an optional ListEventsFilters, page size
 * and paging token, all nullable and set via ListEventsRequest { ... }.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Input for listing events. */
public class ListEventsRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val filters: ListEventsFilters? = builder.filters
    public val maxResults: Int? = builder.maxResults
    /**
     * Takes the nextToken from an earlier ListEventsResponse to continue listing.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListEventsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accountId: String? = null
        public var filters: ListEventsFilters? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEventsRequest = ListEventsRequest(this)
    }
}
