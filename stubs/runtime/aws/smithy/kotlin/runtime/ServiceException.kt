// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime

/** Base of every error the service returns; its metadata says whose fault it was and what came back. */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public enum class ErrorType { Client, Server, Unknown }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public open class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any?> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
    }
}
