/*
 * Wraps an optional list of ServiceName values. Elements can include ServiceName.SdkUnknown, so
 * the list may carry names that ServiceName.values() does not contain.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** A collection of service names. */
public class ServiceCollection private constructor(builder: Builder) {
    public val serviceNames: List<ServiceName>? = builder.serviceNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceCollection = Builder().apply(block).build()
    }

    public class Builder {
        public var serviceNames: List<ServiceName>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceCollection = ServiceCollection(this)
    }
}
