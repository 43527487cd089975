/*
 * Turns the service's event data source codes into Kotlin objects and back, with one singleton for
 * each of the two known codes and SdkUnknown keeping any other string as given.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Source an event's data comes from.
 */
public sealed class EventDataSource {
    public abstract val value: String

    public data object AwsCloudTrail: aws.sdk.kotlin.services.devopsguru.model.EventDataSource() {
        override val value: String = "AWS_CLOUD_TRAIL"
    }

    public data object AwsCodeDeploy: aws.sdk.kotlin.services.devopsguru.model.EventDataSource() {
        override val value: String = "AWS_CODE_DEPLOY"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.EventDataSource] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.EventDataSource()

    public companion object {
        /**
         * Exact string match: "AWS_CODE_DEPLOY" returns AwsCodeDeploy, and an unlisted code
         * returns SdkUnknown whose value is that code, so value round-trips.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.EventDataSource = when (value) {
            "AWS_CLOUD_TRAIL" -> AwsCloudTrail
            "AWS_CODE_DEPLOY" -> AwsCodeDeploy
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.EventDataSource> = listOf(
            AwsCloudTrail,
            AwsCodeDeploy,
        )
    }
}
