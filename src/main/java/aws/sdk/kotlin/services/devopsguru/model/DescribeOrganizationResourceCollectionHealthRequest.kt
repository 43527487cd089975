/*
 * Selects which kind of resource collection to report health for and can narrow the report to
 * given accounts or organizational units. It also holds maxResults and nextToken, which this class
 * only stores.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Input for describing the health of an organization's resource collections. */
public class DescribeOrganizationResourceCollectionHealthRequest private constructor(builder: Builder) {
    /**
     * The example sets AwsCloudFormation here and then reads only the response's cloudFormation
     * list.
     */
    public val organizationResourceCollectionType: OrganizationResourceCollectionType? = builder.organizationResourceCollectionType
    public val accountIds: List<String>? = builder.accountIds
    public val organizationalUnitIds: List<String>? = builder.organizationalUnitIds
    public val maxResults: Int? = builder.maxResults
    /**
     * A String, the same type as the response's nextToken, so a token read from one response can
     * be set here on the next request.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeOrganizationResourceCollectionHealthRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var organizationResourceCollectionType: OrganizationResourceCollectionType? = null
        public var accountIds: List<String>? = null
        public var organizationalUnitIds: List<String>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeOrganizationResourceCollectionHealthRequest = DescribeOrganizationResourceCollectionHealthRequest(this)
    }
}
