/*
 * Represents how organization health is grouped as four singleton objects plus SdkUnknown, so a
 * string that this code does not list still decodes instead of failing. fromValue turns a string
 * into an object and value turns it back, giving the same string for every input.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * How organization health is grouped.
 */
public sealed class OrganizationResourceCollectionType {
    /**
     * Holds the exact string sent and received; each of the four objects returns a fixed constant.
     */
    public abstract val value: String

    public data object AwsAccount: aws.sdk.kotlin.services.devopsguru.model.OrganizationResourceCollectionType() {
        override val value: String = "AWS_ACCOUNT"
    }

    public data object AwsCloudFormation: aws.sdk.kotlin.services.devopsguru.model.OrganizationResourceCollectionType() {
        override val value: String = "AWS_CLOUD_FORMATION"
    }

    public data object AwsService: aws.sdk.kotlin.services.devopsguru.model.OrganizationResourceCollectionType() {
        override val value: String = "AWS_SERVICE"
    }

    public data object AwsTags: aws.sdk.kotlin.services.devopsguru.model.OrganizationResourceCollectionType() {
        override val value: String = "AWS_TAGS"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.OrganizationResourceCollectionType] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.OrganizationResourceCollectionType()

    public companion object {
        /**
         * Unmatched input, such as a different case like "aws_tags", falls to SdkUnknown. Two
         * SdkUnknown values with the same string compare equal, but a directly built
         * SdkUnknown("AWS_TAGS") is not equal to AwsTags.
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.OrganizationResourceCollectionType = when (value) {
            "AWS_ACCOUNT" -> AwsAccount
            "AWS_CLOUD_FORMATION" -> AwsCloudFormation
            "AWS_SERVICE" -> AwsService
            "AWS_TAGS" -> AwsTags
            else -> SdkUnknown(value)
        }

        /**
         * Returns the four known objects in declaration order, as a new list on each call.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.OrganizationResourceCollectionType> = listOf(
            AwsAccount,
            AwsCloudFormation,
            AwsService,
            AwsTags,
        )
    }
}
