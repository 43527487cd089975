/*
 * Groups a nullable list of LogAnomalyClass entries, set through LogAnomalyShowcase { ... }; a
 * null list and an empty list are different values here.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A group of log anomaly classes. */
public class LogAnomalyShowcase private constructor(builder: Builder) {
    public val logAnomalyClasses: List<LogAnomalyClass>? = builder.logAnomalyClasses

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogAnomalyShowcase = Builder().apply(block).build()
    }

    public class Builder {
        public var logAnomalyClasses: List<LogAnomalyClass>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogAnomalyShowcase = LogAnomalyShowcase(this)
    }
}
