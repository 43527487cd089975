/*
 * Reports one stack's name, insight health and analyzed resource count, copied from a builder into
 * read-only properties. equals is not overridden, so instances compare by identity.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** The health of one stack. */
public class CloudFormationHealth private constructor(builder: Builder) {
    public val stackName: String? = builder.stackName
    public val insight: InsightHealth? = builder.insight
    /**
     * A Long, unlike the Int insight counts in AccountInsightHealth; null when it was not set.
     */
    public val analyzedResourceCount: Long? = builder.analyzedResourceCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFormationHealth = Builder().apply(block).build()
    }

    public class Builder {
        public var stackName: String? = null
        public var insight: InsightHealth? = null
        public var analyzedResourceCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormationHealth = CloudFormationHealth(this)
    }
}
