/*
 * Sorts insights into the Proactive and Reactive singletons by their string code, and keeps any
 * other code in SdkUnknown rather than rejecting it.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Kind of an insight.
 */
public sealed class InsightType {
    /**
     * Code string; for SdkUnknown, the unparsed input.
     */
    public abstract val value: String

    public data object Proactive: aws.sdk.kotlin.services.devopsguru.model.InsightType() {
        override val value: String = "PROACTIVE"
    }

    public data object Reactive: aws.sdk.kotlin.services.devopsguru.model.InsightType() {
        override val value: String = "REACTIVE"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.InsightType] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.InsightType()

    public companion object {
        /**
         * Exact match only: "REACTIVE" gives Reactive, but "reactive" gives
         * SdkUnknown("reactive").
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.InsightType = when (value) {
            "PROACTIVE" -> Proactive
            "REACTIVE" -> Reactive
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known singletons, in the order Proactive, Reactive.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.InsightType> = listOf(
            Proactive,
            Reactive,
        )
    }
}
