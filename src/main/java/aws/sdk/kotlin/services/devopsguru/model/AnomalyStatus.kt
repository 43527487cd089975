/*
 * Maps anomaly status strings to two known states; SdkUnknown keeps any other string unchanged.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Whether an anomaly is ongoing or closed.
 */
public sealed class AnomalyStatus {
    public abstract val value: String

    public data object Closed: aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus() {
        override val value: String = "CLOSED"
    }

    public data object Ongoing: aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus() {
        override val value: String = "ONGOING"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus()

    public companion object {
        /**
         * Only an exact uppercase match gives a known state, so "Ongoing" yields
         * SdkUnknown("Ongoing"). Because SdkUnknown is a data class, two instances holding the
         * same string are equal.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus = when (value) {
            "CLOSED" -> Closed
            "ONGOING" -> Ongoing
            else -> SdkUnknown(value)
        }

        /**
         * Closed comes first, then Ongoing; SdkUnknown is never listed.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.AnomalyStatus> = listOf(
            Closed,
            Ongoing,
        )
    }
}
