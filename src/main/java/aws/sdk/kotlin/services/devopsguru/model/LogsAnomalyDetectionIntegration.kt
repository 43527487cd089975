/*
 * Reports whether log anomaly detection is on via one nullable OptInStatus, a type distinct from
 * EventSourceOptInStatus, so values of the two are not interchangeable; built with
 * LogsAnomalyDetectionIntegration { ... }.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Whether log anomaly detection is enabled. */
public class LogsAnomalyDetectionIntegration private constructor(builder: Builder) {
    public val optInStatus: OptInStatus? = builder.optInStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogsAnomalyDetectionIntegration = Builder().apply(block).build()
    }

    public class Builder {
        public var optInStatus: OptInStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogsAnomalyDetectionIntegration = LogsAnomalyDetectionIntegration(this)
    }
}
