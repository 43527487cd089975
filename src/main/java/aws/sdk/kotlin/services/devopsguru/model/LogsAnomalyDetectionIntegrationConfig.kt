/*
 * Carries the OptInStatus to apply when enabling or disabling log anomaly detection; it has the
 * same single field as LogsAnomalyDetectionIntegration but is a separate class, so one cannot
 * stand in for the other.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Settings to enable or disable log anomaly detection. */
public class LogsAnomalyDetectionIntegrationConfig private constructor(builder: Builder) {
    public val optInStatus: OptInStatus? = builder.optInStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogsAnomalyDetectionIntegrationConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var optInStatus: OptInStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogsAnomalyDetectionIntegrationConfig = LogsAnomalyDetectionIntegrationConfig(this)
    }
}
