package aws.sdk.kotlin.services.devopsguru.model

/** Output of updating the event sources configuration; it has no members. */
public class UpdateEventSourcesConfigResponse private constructor(builder: Builder) {
    /**
     * There are no members, so every instance built here is alike. Equality is still by identity.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEventSourcesConfigResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEventSourcesConfigResponse = UpdateEventSourcesConfigResponse(this)
    }
}
