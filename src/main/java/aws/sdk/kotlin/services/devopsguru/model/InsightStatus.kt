/*
 * Models an insight's status as Closed or Ongoing singletons, with SdkUnknown holding any other
 * status string so new codes can still be read and passed on.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Whether an insight is ongoing or closed.
 */
public sealed class InsightStatus {
    public abstract val value: String

    public data object Closed: aws.sdk.kotlin.services.devopsguru.model.InsightStatus() {
        override val value: String = "CLOSED"
    }

    public data object Ongoing: aws.sdk.kotlin.services.devopsguru.model.InsightStatus() {
        override val value: String = "ONGOING"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.InsightStatus] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.InsightStatus()

    public companion object {
        /**
         * "ONGOING" returns Ongoing; an unlisted code such as "PENDING" returns
         * SdkUnknown("PENDING"), whose value is the same string.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.InsightStatus = when (value) {
            "CLOSED" -> Closed
            "ONGOING" -> Ongoing
            else -> SdkUnknown(value)
        }

        /**
         * Two known cases only; SdkUnknown is excluded.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.InsightStatus> = listOf(
            Closed,
            Ongoing,
        )
    }
}
