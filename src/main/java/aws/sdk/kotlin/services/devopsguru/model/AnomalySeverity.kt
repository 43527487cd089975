/*
 * Models anomaly severity as a closed set of three known levels plus SdkUnknown, which keeps any
 * other string. As a result, fromValue(x).value returns x for every input string, known or not.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Severity of an anomaly.
 */
public sealed class AnomalySeverity {
    /**
     * The exact string that fromValue matched, such as "HIGH" for High.
     */
    public abstract val value: String

    public data object High: aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity() {
        override val value: String = "HIGH"
    }

    public data object Low: aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity() {
        override val value: String = "LOW"
    }

    public data object Medium: aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity() {
        override val value: String = "MEDIUM"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "high" becomes SdkUnknown("high"), not High.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity = when (value) {
            "HIGH" -> High
            "LOW" -> Low
            "MEDIUM" -> Medium
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known levels and never SdkUnknown.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.AnomalySeverity> = listOf(
            High,
            Low,
            Medium,
        )
    }
}
