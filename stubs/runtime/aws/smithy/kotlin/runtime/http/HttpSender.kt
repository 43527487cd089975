// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/** Sends requests to one base address, such as "http://127.0.0.1:8080", over the JDK's HTTP client. */
public class HttpSender(private val baseUrl: String) {
    private val client = HttpClient.newHttpClient()

    public suspend fun send(request: HttpRequestBuilder): HttpResponse {
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(baseUrl.trimEnd('/') + request.url.path))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.entries.forEach { builder.header(it.key, it.value) }
        val response = client.send(builder.build(), BodyHandlers.ofByteArray())
        val headers = Headers()
        response.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        val bytes = response.body()
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, if (bytes.isEmpty()) HttpBody.Empty else ByteArrayContent(bytes))
    }
}
