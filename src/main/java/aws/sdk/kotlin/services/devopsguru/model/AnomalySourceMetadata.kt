/*
 * Records where a proactive anomaly's data came from as three optional strings copied from a
 * builder. equals and hashCode are not overridden, so instances compare by identity, and toString
 * shows no field values.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** Where a proactive anomaly's data came from. */
public class AnomalySourceMetadata private constructor(builder: Builder) {
    public val source: String? = builder.source
    public val sourceResourceName: String? = builder.sourceResourceName
    public val sourceResourceType: String? = builder.sourceResourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalySourceMetadata = Builder().apply(block).build()
    }

    public class Builder {
        public var source: String? = null
        public var sourceResourceName: String? = null
        public var sourceResourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalySourceMetadata = AnomalySourceMetadata(this)
    }
}
