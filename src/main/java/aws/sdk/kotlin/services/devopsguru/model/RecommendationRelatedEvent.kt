/*
 * Wraps one optional event name. The companion invoke runs the block on a new Builder, and build
 * passes it to the private constructor, leaving name null if it was never set.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** An event related to a recommendation. */
public class RecommendationRelatedEvent private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationRelatedEvent = Builder().apply(block).build()
    }

    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationRelatedEvent = RecommendationRelatedEvent(this)
    }
}
