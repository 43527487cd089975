// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.http

/** A request or response body: none, or bytes held in memory. */
public abstract class HttpBody {
    public object Empty : HttpBody()

    public abstract class Bytes : HttpBody() {
        public abstract fun bytes(): ByteArray
    }
}

/** The whole body, or null when there is none. */
public fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Bytes -> bytes()
    else -> null
}
