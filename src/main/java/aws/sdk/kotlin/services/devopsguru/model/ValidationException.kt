/*
 * Defines the client-side error for a request that contains an invalid value; it is built from a
 * Builder block whose message is exposed as the exception's message.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request contains a value that is not valid.
 */
public class ValidationException private constructor(builder: Builder) : DevOpsGuruException() {
    override val message: String? = builder.message

    init {
        // Sets the error type to Client in the SDK error metadata for every instance.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Runs the caller's block on a fresh Builder and then builds, so a message the block never
         * sets stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.devopsguru.model.ValidationException = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.devopsguru.model.ValidationException = aws.sdk.kotlin.services.devopsguru.model.ValidationException(this)
    }
}
