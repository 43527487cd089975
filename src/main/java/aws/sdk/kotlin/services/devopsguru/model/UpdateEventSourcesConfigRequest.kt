package aws.sdk.kotlin.services.devopsguru.model

import kotlin.PublishedApi

public class UpdateEventSourcesConfigRequest private constructor(builder: Builder) {
    /**
     * Information about the Amazon Web Services service integrations that you can configure with DevOps Guru.
     */
    public val eventSources: EventSourcesConfig? = builder.eventSources

    /**
     * Starts from this request's current eventSources, so an empty block yields an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateEventSourcesConfigRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("UpdateEventSourcesConfigRequest(")
        append("eventSources=$eventSources")
        append(")")
    }

    override fun hashCode(): Int {
        // A null eventSources hashes to 0, matching equals, which treats two null values as equal.
        return eventSources?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateEventSourcesConfigRequest

        if (eventSources != other.eventSources) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateEventSourcesConfigRequest = Builder().apply(block).build()
    }
    
    public class Builder {
        /**
         * Information about the Amazon Web Services service integrations that you can configure with DevOps Guru.
         */
        public var eventSources: EventSourcesConfig? = null

        @PublishedApi
        internal constructor()
        /**
         * Used only by copy. It carries the existing eventSources reference over as is.
         */
        @PublishedApi
        internal constructor(x: UpdateEventSourcesConfigRequest) : this() {
            this.eventSources = x.eventSources
        }

        @PublishedApi
        internal fun build(): UpdateEventSourcesConfigRequest = UpdateEventSourcesConfigRequest(this)

        /**
         * Information about the Amazon Web Services service integrations that you can configure with DevOps Guru.
         */
        public inline fun eventSources(block: EventSourcesConfig.Builder.() -> Unit) {
            // Builds a fresh EventSourcesConfig from the block and replaces any earlier value. It
            // does not merge with fields set before.
            this.eventSources = EventSourcesConfig(block)
        }
    }
}
