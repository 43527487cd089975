/*
 * Maps reactive anomaly kinds to Causal or Contextual; SdkUnknown holds any other string, so that
 * string can still be read back through value.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Kind of a reactive anomaly.
 */
public sealed class AnomalyType {
    public abstract val value: String

    public data object Causal: aws.sdk.kotlin.services.devopsguru.model.AnomalyType() {
        override val value: String = "CAUSAL"
    }

    public data object Contextual: aws.sdk.kotlin.services.devopsguru.model.AnomalyType() {
        override val value: String = "CONTEXTUAL"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.AnomalyType] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.AnomalyType()

    public companion object {
        /**
         * The check is exact, so both "causal" and "CAUSAL " with a trailing space become
         * SdkUnknown.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.AnomalyType = when (value) {
            "CAUSAL" -> Causal
            "CONTEXTUAL" -> Contextual
            else -> SdkUnknown(value)
        }

        /**
         * Holds only the known kinds, in declaration order.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.AnomalyType> = listOf(
            Causal,
            Contextual,
        )
    }
}
