// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.http

/**
 * The library's enum also has DELETE and PATCH.
 */
public enum class HttpMethod { GET, POST, PUT }
