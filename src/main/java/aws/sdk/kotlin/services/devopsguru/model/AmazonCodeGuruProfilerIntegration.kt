/*
 * Holds one opt-in status as a value type. toString, hashCode and equals all depend only on
 * status, so two instances with the same status act as the same key in a map or set.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Whether the profiler event source is enabled. */
public class AmazonCodeGuruProfilerIntegration private constructor(builder: Builder) {
    public val status: EventSourceOptInStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AmazonCodeGuruProfilerIntegration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AmazonCodeGuruProfilerIntegration(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // A null status hashes to 0, which agrees with equals, since equals treats two null
        // statuses as equal.
        return status?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring exactly the same class keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as AmazonCodeGuruProfilerIntegration

        if (status != other.status) return false

        return true
    }

    public class Builder {
        public var status: EventSourceOptInStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AmazonCodeGuruProfilerIntegration = AmazonCodeGuruProfilerIntegration(this)
    }
}
