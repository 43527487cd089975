/*
 * Holds one optional opt-in status built through a DSL block: invoke makes a Builder, runs the
 * block on it, and build passes the builder to the private constructor, leaving optInStatus null
 * if the block never sets it.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Whether OpsCenter integration is enabled. */
public class OpsCenterIntegration private constructor(builder: Builder) {
    public val optInStatus: OptInStatus? = builder.optInStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OpsCenterIntegration = Builder().apply(block).build()
    }

    public class Builder {
        public var optInStatus: OptInStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OpsCenterIntegration = OpsCenterIntegration(this)
    }
}
