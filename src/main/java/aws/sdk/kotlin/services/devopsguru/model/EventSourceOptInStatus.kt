/*
 * Models whether an event source integration is on or off as a sealed type: Disabled and Enabled
 * are singletons, and SdkUnknown keeps any status string not listed here.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Whether an event source integration is enabled.
 */
public sealed class EventSourceOptInStatus {
    public abstract val value: String

    public data object Disabled: aws.sdk.kotlin.services.devopsguru.model.EventSourceOptInStatus() {
        override val value: String = "DISABLED"
    }

    public data object Enabled: aws.sdk.kotlin.services.devopsguru.model.EventSourceOptInStatus() {
        override val value: String = "ENABLED"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.EventSourceOptInStatus] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.EventSourceOptInStatus()

    public companion object {
        /**
         * Only the exact strings "DISABLED" and "ENABLED" map to singletons; anything else, such
         * as "Enabled", becomes SdkUnknown rather than a failure.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.EventSourceOptInStatus = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        /**
         * Omits SdkUnknown, so its size is two.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.EventSourceOptInStatus> = listOf(
            Disabled,
            Enabled,
        )
    }
}
