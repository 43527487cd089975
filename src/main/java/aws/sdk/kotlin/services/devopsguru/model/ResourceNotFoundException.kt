/*
 * Represents a client-side error with an optional message, resource ID and resource type, built
 * through its nested Builder. On construction it marks the inherited error metadata with the
 * client error type. Equality, hashing and toString use only these three builder fields, not the
 * cause or stack trace.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request was rejected because a specified resource wasn't found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : DevOpsGuruException() {
    /**
     * Overrides the inherited message so callers see the text set on the Builder.
     */
    override val message: String? = builder.message
    /**
     * The ID of the resource.
     */
    public val resourceId: String? = builder.resourceId
    /**
     * The type of resource.
     */
    public val resourceType: String? = builder.resourceType

    init {
        // Runs in every construction, including through copy, after the property initializers
        // above, so each instance is marked as a client error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.devopsguru.model.ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        // The fields combine as (m * 31 + id) * 31 + type, with each null counted as 0.
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exceptions of exactly this class can be equal, and then only if message, resourceId
        // and resourceType all match.
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Gives a new exception with the same three values unless the block changes them; the init
     * block runs again for the new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.devopsguru.model.ResourceNotFoundException = Builder(this).apply(block).build()

    public class Builder {
        public var message: String? = null
        /**
         * The ID of the resource.
         */
        public var resourceId: String? = null
        /**
         * The type of resource.
         */
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.devopsguru.model.ResourceNotFoundException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }
        // build is the only path to the private constructor, so every instance comes from a
        // Builder.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.devopsguru.model.ResourceNotFoundException = aws.sdk.kotlin.services.devopsguru.model.ResourceNotFoundException(this)
    }
}
