/*
 * Carries optional lists of account ids and organizational unit ids that narrow an organization
 * health query. The example sets neither, so every field of its request is null.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Input for describing the health of an organization. */
public class DescribeOrganizationHealthRequest private constructor(builder: Builder) {
    public val accountIds: List<String>? = builder.accountIds
    /**
     * Independent of accountIds; either list, both or neither may be set.
     */
    public val organizationalUnitIds: List<String>? = builder.organizationalUnitIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeOrganizationHealthRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accountIds: List<String>? = null
        public var organizationalUnitIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeOrganizationHealthRequest = DescribeOrganizationHealthRequest(this)
    }
}
