/*
 * Returns resource collection health as four separate lists, for accounts, stacks, services and
 * tags, plus a nextToken. Each is null when unset, and after asking for stack health the example
 * reads only cloudFormation.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Output of describing the health of an organization's resource collections. */
public class DescribeOrganizationResourceCollectionHealthResponse private constructor(builder: Builder) {
    /**
     * A list that was never set stays null rather than empty, so callers need a safe call, as the
     * example uses.
     */
    public val account: List<AccountHealth>? = builder.account
    public val cloudFormation: List<CloudFormationHealth>? = builder.cloudFormation
    public val service: List<ServiceHealth>? = builder.service
    public val tags: List<TagHealth>? = builder.tags
    /**
     * Kept as an opaque string; nothing here reads or parses it.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeOrganizationResourceCollectionHealthResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var account: List<AccountHealth>? = null
        public var cloudFormation: List<CloudFormationHealth>? = null
        public var service: List<ServiceHealth>? = null
        public var tags: List<TagHealth>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeOrganizationResourceCollectionHealthResponse = DescribeOrganizationResourceCollectionHealthResponse(this)
    }
}
