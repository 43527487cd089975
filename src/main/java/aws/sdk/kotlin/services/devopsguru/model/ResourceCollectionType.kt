/*
 * Maps the service's resource collection type strings to fixed singleton objects. SdkUnknown wraps
 * any string that has no matching object. fromValue parses a string, and value gives the string
 * back.
 */
package aws.sdk.kotlin.services.devopsguru.model

public sealed class ResourceCollectionType {
    public abstract val value: String

    public data object AwsCloudFormation: aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionType() {
        override val value: String = "AWS_CLOUD_FORMATION"
    }

    public data object AwsService: aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionType() {
        override val value: String = "AWS_SERVICE"
    }

    public data object AwsTags: aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionType() {
        override val value: String = "AWS_TAGS"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionType] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "aws_tags" yields SdkUnknown("aws_tags"), and its
         * value round-trips unchanged.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionType = when (value) {
            "AWS_CLOUD_FORMATION" -> AwsCloudFormation
            "AWS_TAGS" -> AwsTags
            "AWS_SERVICE" -> AwsService
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known objects; SdkUnknown instances are never included.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionType> = listOf(
            AwsCloudFormation,
            AwsService,
            AwsTags,
        )
    }
}
