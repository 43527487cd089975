// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** What an error response says of itself: its code, message and request id. */
public data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

/** Keeps the error's code, message and the response in the exception's metadata. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes["ErrorCode"] = errorDetails?.code
    attributes["ErrorMessage"] = errorDetails?.message
    attributes["RequestId"] = errorDetails?.requestId
    attributes["ProtocolResponse"] = response
}

/** The same response with its body replaced by bytes already read, so they can be read again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)
