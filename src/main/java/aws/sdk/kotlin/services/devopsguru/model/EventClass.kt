/*
 * Maps the service's string codes for an event's class to Kotlin objects: each known code has one
 * singleton subtype, and any other string is wrapped in SdkUnknown instead of raising an error.
 * fromValue parses a raw string, value gives it back unchanged, and values lists the known cases.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Class of an event.
 */
public sealed class EventClass {
    /**
     * The exact wire string; for SdkUnknown it is whatever string was parsed.
     */
    public abstract val value: String

    public data object ConfigChange: aws.sdk.kotlin.services.devopsguru.model.EventClass() {
        override val value: String = "CONFIG_CHANGE"
    }

    public data object Deployment: aws.sdk.kotlin.services.devopsguru.model.EventClass() {
        override val value: String = "DEPLOYMENT"
    }

    public data object Infrastructure: aws.sdk.kotlin.services.devopsguru.model.EventClass() {
        override val value: String = "INFRASTRUCTURE"
    }

    public data object SchemaChange: aws.sdk.kotlin.services.devopsguru.model.EventClass() {
        override val value: String = "SCHEMA_CHANGE"
    }

    public data object SecurityChange: aws.sdk.kotlin.services.devopsguru.model.EventClass() {
        override val value: String = "SECURITY_CHANGE"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.EventClass] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.EventClass()

    public companion object {
        /**
         * Compares whole strings case-sensitively, so "DEPLOYMENT" gives Deployment but
         * "deployment" gives SdkUnknown("deployment"); it never throws.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.EventClass = when (value) {
            "CONFIG_CHANGE" -> ConfigChange
            "DEPLOYMENT" -> Deployment
            "INFRASTRUCTURE" -> Infrastructure
            "SCHEMA_CHANGE" -> SchemaChange
            "SECURITY_CHANGE" -> SecurityChange
            else -> SdkUnknown(value)
        }

        /**
         * Contains only the five singletons; SdkUnknown is never listed.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.EventClass> = listOf(
            ConfigChange,
            Deployment,
            Infrastructure,
            SchemaChange,
            SecurityChange,
        )
    }
}
