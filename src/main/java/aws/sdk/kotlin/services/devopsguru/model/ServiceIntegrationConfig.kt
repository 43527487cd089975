/*
 * Combines two optional integration settings, each its own builder-made object, into one config
 * set through a block.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** The integrations the service is configured with. */
public class ServiceIntegrationConfig private constructor(builder: Builder) {
    public val logsAnomalyDetection: LogsAnomalyDetectionIntegration? = builder.logsAnomalyDetection
    /**
     * OpsCenterIntegration holds only an OptInStatus, so a null here differs from an instance
     * whose optInStatus is Disabled or null.
     */
    public val opsCenter: OpsCenterIntegration? = builder.opsCenter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceIntegrationConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var logsAnomalyDetection: LogsAnomalyDetectionIntegration? = null
        public var opsCenter: OpsCenterIntegration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceIntegrationConfig = ServiceIntegrationConfig(this)
    }
}
