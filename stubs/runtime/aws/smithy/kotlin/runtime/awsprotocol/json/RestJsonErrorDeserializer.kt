// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** Reads the code and message of a REST-JSON error; throws when the body is not a JSON object. */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                check(parser.nextToken() == JsonToken.START_OBJECT) { "error body is not a JSON object" }
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    when {
                        token.isStructStart -> parser.skipChildren()
                        name == "__type" || name == "code" -> bodyCode = bodyCode ?: parser.valueAsString
                        name == "message" || name == "Message" -> message = message ?: parser.valueAsString
                    }
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: bodyCode
        return ErrorDetails(code?.let(::sanitize), message, headers["X-Amzn-RequestId"])
    }

    // "ns#FooError:extra" names the error FooError.
    private fun sanitize(code: String): String = code.substringBefore(':').substringAfter('#')
}
