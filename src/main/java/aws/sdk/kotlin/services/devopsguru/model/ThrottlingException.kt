/*
 * Defines the client-side error for a throttled request; callers build it with a Builder block,
 * and the message set there becomes the exception's message.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request was denied because of request throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : DevOpsGuruException() {
    override val message: String? = builder.message

    init {
        // Marks each instance as a client error in its SDK error metadata, set once during
        // construction before the caller sees it.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.devopsguru.model.ThrottlingException = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.devopsguru.model.ThrottlingException = aws.sdk.kotlin.services.devopsguru.model.ThrottlingException(this)
    }
}
