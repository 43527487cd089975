/*
 * Maps the wire strings for opt-in status to two singleton objects, with SdkUnknown carrying any
 * other string, so fromValue never fails and fromValue(s).value returns s for every input.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Whether an integration is enabled.
 */
public sealed class OptInStatus {
    public abstract val value: String

    public data object Disabled: aws.sdk.kotlin.services.devopsguru.model.OptInStatus() {
        override val value: String = "DISABLED"
    }

    public data object Enabled: aws.sdk.kotlin.services.devopsguru.model.OptInStatus() {
        override val value: String = "ENABLED"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.OptInStatus] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.OptInStatus()

    public companion object {
        /**
         * Matches exactly and case-sensitively: "ENABLED" gives Enabled, while "enabled" gives
         * SdkUnknown("enabled"), which never equals Enabled.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.OptInStatus = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known objects, so SdkUnknown never appears here.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.OptInStatus> = listOf(
            Disabled,
            Enabled,
        )
    }
}
