/*
 * Checks that throwListEventsError turns an error response into the matching DevOpsGuruException
 * type, carrying the message from the body. Each case goes through fail, which builds an
 * HttpResponse from a status, an optional X-Amzn-ErrorType header and a body, then returns what
 * the call throws. The cases cover codes given in the header, a code read from the body's __type,
 * an unknown code that falls back to the base type, and a body that is not JSON.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorMappingTest {
    private fun fail(status: Int, code: String?, body: String): DevOpsGuruException {
        // When code is null no header is set, so the error code has to come from the body.
        val headers = Headers().apply { code?.let { set("X-Amzn-ErrorType", it) } }
        val response = HttpResponse(HttpStatusCode(status), headers, ByteArrayContent(body.toByteArray()))
        // assertThrows takes its expected type from the return type. The test therefore fails here
        // if the call returns normally or throws something that is not a DevOpsGuruException.
        return assertThrows { runBlocking { throwListEventsError(ExecutionContext(), response) } }
    }

    @Test
    fun `maps each error code to its exception with the body's message`() {
        val mapped = mapOf(
            "ThrottlingException" to ThrottlingException::class.java,
            "AccessDeniedException" to AccessDeniedException::class.java,
            "InternalServerException" to InternalServerException::class.java,
            "ValidationException" to ValidationException::class.java,
        )
        for ((code, type) in mapped) {
            // Every code is sent with the same status 400, so the chosen type must follow the
            // code, not the status.
            val e = fail(400, code, """{"Message": "because $code"}""")
            assertInstanceOf(type, e)
            assertEquals("because $code", e.message)
        }

        // Besides the message, this body carries ResourceId and ResourceType, which must land on
        // the exception's own properties.
        val notFound = fail(404, "ResourceNotFoundException", """{"Message": "no insight", "ResourceId": "i-9", "ResourceType": "Insight"}""")
        assertInstanceOf(ResourceNotFoundException::class.java, notFound)
        notFound as ResourceNotFoundException
        assertEquals("no insight", notFound.message)
        assertEquals("i-9", notFound.resourceId)
        assertEquals("Insight", notFound.resourceType)

        // Without the header the code comes from the body, cut to its plain name.
        val fromBody = fail(429, null, """{"__type": "com.example#ThrottlingException:http://internal", "message": "slow down"}""")
        // Only the type is checked here, although the body's message key is lowercase.
        assertInstanceOf(ThrottlingException::class.java, fromBody)

        val unknown = fail(500, "TeapotException", """{"Message": "short and stout"}""")
        // This compares the exact class instead of using assertInstanceOf, because a subclass
        // would also pass that check.
        assertEquals(DevOpsGuruException::class.java, unknown::class.java)
        assertEquals("short and stout", unknown.message)
    }

    @Test
    fun `an unparseable error body gives a generic exception`() {
        // Status 502 with no header and an HTML body, so neither the header nor the body can
        // supply a code.
        val e = fail(502, null, "<html>Bad Gateway</html>")
        assertEquals(DevOpsGuruException::class.java, e::class.java)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
    }
}
