/*
 * Represents the feedback choices for an insight as a sealed type, with a singleton for each of
 * the five known codes and an SdkUnknown data class for anything else. fromValue maps a raw string
 * to a case, value maps the case back to its string, and values lists the known cases.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Feedback given on an insight.
 */
public sealed class InsightFeedbackOption {
    /**
     * For singletons this is a fixed upper-case code; for SdkUnknown it is the original input.
     */
    public abstract val value: String

    public data object AlertTooSensitive: aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption() {
        override val value: String = "ALERT_TOO_SENSITIVE"
    }

    public data object DataIncorrect: aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption() {
        override val value: String = "DATA_INCORRECT"
    }

    public data object DataNoisyAnomaly: aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption() {
        override val value: String = "DATA_NOISY_ANOMALY"
    }

    public data object RecommendationUseful: aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption() {
        override val value: String = "RECOMMENDATION_USEFUL"
    }

    public data object ValidCollection: aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption() {
        override val value: String = "VALID_COLLECTION"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption()

    public companion object {
        /**
         * Exact, case-sensitive match: "VALID_COLLECTION" gives ValidCollection, while "VALID
         * COLLECTION" gives SdkUnknown("VALID COLLECTION").
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption = when (value) {
            "ALERT_TOO_SENSITIVE" -> AlertTooSensitive
            "DATA_INCORRECT" -> DataIncorrect
            "DATA_NOISY_ANOMALY" -> DataNoisyAnomaly
            "RECOMMENDATION_USEFUL" -> RecommendationUseful
            "VALID_COLLECTION" -> ValidCollection
            else -> SdkUnknown(value)
        }

        /**
         * Lists the five singletons in alphabetical order of their codes; SdkUnknown is never
         * included.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.InsightFeedbackOption> = listOf(
            AlertTooSensitive,
            DataIncorrect,
            DataNoisyAnomaly,
            RecommendationUseful,
            ValidCollection,
        )
    }
}
