/*
 * Wraps one optional profiler integration setting, built through a Builder lambda, and gives it
 * value semantics: equals, hashCode and toString are all derived from amazonCodeGuruProfiler
 * alone.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Settings for the event sources the service can use. */
public class EventSourcesConfig private constructor(builder: Builder) {
    public val amazonCodeGuruProfiler: AmazonCodeGuruProfilerIntegration? = builder.amazonCodeGuruProfiler

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EventSourcesConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventSourcesConfig(")
        append("amazonCodeGuruProfiler=$amazonCodeGuruProfiler")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so two empty configs get equal hashes, as equals requires.
        return amazonCodeGuruProfiler?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the exact same runtime class before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as EventSourcesConfig

        if (amazonCodeGuruProfiler != other.amazonCodeGuruProfiler) return false

        return true
    }

    public class Builder {
        public var amazonCodeGuruProfiler: AmazonCodeGuruProfilerIntegration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventSourcesConfig = EventSourcesConfig(this)
    }
}
