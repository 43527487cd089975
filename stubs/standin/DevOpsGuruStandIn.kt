// Stand-in for the remote service, which can't be had here; not the real service. It
// serves the service's HTTP routes on a loopback port (port 0 takes a free one). Its world (accounts,
// insights, anomalies, events) loads from seed.json beside it; what clients send it keeps in memory.
package aws.sdk.kotlin.services.devopsguru.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

/**
 * Serves DevOps Guru-style JSON routes on a loopback HTTP server. Answers come from seed.json plus
 * the channels, feedback and event-source settings it keeps in memory, which are lost when the
 * server closes. Unlike the real service, it never checks a request signature or credentials, so
 * any client reaches every route.
 */
class DevOpsGuruStandIn(port: Int = 0) : AutoCloseable {
    private class Refusal(val status: Int, val type: String, message: String, val extra: Map<String, String> = emptyMap()) : Exception(message)

    private val mapper = ObjectMapper()
    private val seed = mapper.readTree(javaClass.getResource("/seed.json"))
    private val insights = seed.path("Insights").toList()
    private val channels = mutableListOf<JsonNode>()
    private val feedback = mutableMapOf<String, String>()
    private var eventSources: JsonNode? = null
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base address a client is pointed at. */
    val endpointUrl: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/") { handle(it) }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val bytes = exchange.requestBody.readBytes()
            val request = if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes)
            200 to route(exchange.requestMethod, exchange.requestURI.path, request)
        } catch (e: Refusal) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", e.type)
            e.status to obj("Message" to e.message!!, *e.extra.toList().toTypedArray())
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, request: JsonNode): JsonNode = when {
        method == "PUT" && path == "/channels" -> addChannel(request)
        method == "POST" && path == "/channels" -> page(request, "Channels", channels)
        method == "PUT" && path == "/feedback" -> putFeedback(request)
        method == "PUT" && path == "/event-sources" -> updateEventSources(request)
        method == "POST" && path == "/events" -> listEvents(request)
        method == "POST" && path.startsWith("/anomalies/insight/") -> listAnomalies(path.removePrefix("/anomalies/insight/"), request)
        method == "POST" && path == "/organization/health" -> organizationHealth(request)
        method == "POST" && path == "/organization/health/resource-collection" -> resourceCollectionHealth(request)
        method == "POST" && path == "/organization/insights/search" -> searchInsights(request)
        else -> throw Refusal(404, "UnknownOperationException", "No route for $method $path")
    }

    private fun obj(vararg members: Pair<String, Any>): ObjectNode = mapper.valueToTree(mapOf(*members))

    private fun required(node: JsonNode, vararg path: String): JsonNode {
        val value = path.fold(node) { n, key -> n.path(key) }
        if (value.isMissingNode || value.isNull) throw Refusal(400, "ValidationException", "${path.joinToString(".")} is required")
        return value
    }

    private fun invalid(what: String): Nothing = throw Refusal(400, "ValidationException", "$what is not valid")

    private fun strings(node: JsonNode): List<String> = node.map { it.asText() }

    private fun stacks(collection: JsonNode) = strings(collection.path("CloudFormation").path("StackNames"))

    private fun tags(collection: JsonNode) =
        collection.path("Tags").flatMap { tag -> strings(tag.path("TagValues")).map { tag.path("AppBoundaryKey").asText() to it } }

    private fun services(node: JsonNode) = strings(node.path("ServiceCollection").path("ServiceNames"))

    private fun sharesResources(collection: JsonNode, filter: JsonNode) =
        stacks(collection).any { it in stacks(filter) } || tags(collection).any { it in tags(filter) }

    private fun within(time: JsonNode, range: JsonNode?): Boolean = range == null ||
        (!range.has("FromTime") || time.asDouble() >= range["FromTime"].asDouble()) && (!range.has("ToTime") || time.asDouble() <= range["ToTime"].asDouble())

    /** One page of items: MaxResults of them from the index NextToken names, and the next page's token while any remain. */
    private fun page(request: JsonNode, name: String, items: List<JsonNode>): ObjectNode {
        val start = request.path("NextToken").asText("0").toIntOrNull()?.takeIf { it in 0..items.size } ?: invalid("NextToken")
        val end = minOf(items.size, start + (request.path("MaxResults").asInt(0).takeIf { it > 0 } ?: items.size))
        val result = obj(name to items.subList(start, end))
        if (end < items.size) result.put("NextToken", end.toString())
        return result
    }

    private fun insight(id: String) = insights.firstOrNull { it.path("Id").asText() == id }
        ?: throw Refusal(404, "ResourceNotFoundException", "Insight $id was not found", mapOf("ResourceId" to id, "ResourceType" to "Insight"))

    private fun addChannel(request: JsonNode): JsonNode {
        val topic = required(request, "Config", "Sns", "TopicArn").asText()
        if (channels.any { it.path("Config").path("Sns").path("TopicArn").asText() == topic }) {
            throw Refusal(409, "ConflictException", "A channel for $topic exists already")
        }
        if (channels.size >= MAX_CHANNELS) throw Refusal(402, "ServiceQuotaExceededException", "No more than $MAX_CHANNELS channels may be added")
        val id = UUID.randomUUID().toString()
        channels.add(obj("Id" to id, "Config" to request["Config"]))
        return obj("Id" to id)
    }

    private fun putFeedback(request: JsonNode): JsonNode {
        val id = insight(required(request, "InsightFeedback", "Id").asText()).path("Id").asText()
        feedback[id] = request.path("InsightFeedback").path("Feedback").asText()
        return obj()
    }

    private fun updateEventSources(request: JsonNode): JsonNode {
        val status = required(request, "EventSources", "AmazonCodeGuruProfiler", "Status").asText()
        if (status != "ENABLED" && status != "DISABLED") invalid("Status $status")
        eventSources = request["EventSources"]
        return obj()
    }

    private fun listEvents(request: JsonNode): JsonNode {
        val filters = required(request, "Filters")
        val events = seed.path("Events").filter { event ->
            listOf("InsightId", "EventClass", "EventSource", "DataSource").all { !filters.has(it) || event[it] == filters[it] } &&
                within(event.path("Time"), filters["EventTimeRange"]) &&
                (!filters.has("ResourceCollection") || sharesResources(event.path("ResourceCollection"), filters["ResourceCollection"]))
        }
        return page(request, "Events", events)
    }

    private fun listAnomalies(insightId: String, request: JsonNode): JsonNode {
        insight(insightId)
        val wanted = services(request.path("Filters"))
        fun anomalies(kind: String) = seed.path(kind).filter { anomaly ->
            anomaly.path("AssociatedInsightId").asText() == insightId &&
                within(anomaly.path("AnomalyTimeRange").path("StartTime"), request["StartTimeRange"]) &&
                (wanted.isEmpty() || services(anomaly).any { it in wanted })
        }
        // Every matching anomaly comes back in one response, and MaxResults and NextToken are
        // ignored. The real ListAnomaliesForInsight call pages its results.
        return obj("ProactiveAnomalies" to anomalies("ProactiveAnomalies"), "ReactiveAnomalies" to anomalies("ReactiveAnomalies"))
    }

    /** The accounts the request names by id or organizational unit; all of them when it names none. */
    private fun accountIds(request: JsonNode): List<String> {
        val ids = strings(request.path("AccountIds"))
        val units = strings(request.path("OrganizationalUnitIds"))
        return seed.path("Accounts")
            .filter { ids.isEmpty() && units.isEmpty() || it.path("AccountId").asText() in ids || it.path("OrganizationalUnitId").asText() in units }
            .map { it.path("AccountId").asText() }
    }

    private fun openInsights(accountIds: List<String>, where: (JsonNode) -> Boolean = { true }): ObjectNode {
        val open = insights.filter { it.path("Status").asText() == "ONGOING" && it.path("AccountId").asText() in accountIds && where(it) }
        return obj(
            "OpenProactiveInsights" to open.count { it.path("Type").asText() == "PROACTIVE" },
            "OpenReactiveInsights" to open.count { it.path("Type").asText() == "REACTIVE" },
        )
    }

    private fun organizationHealth(request: JsonNode): JsonNode {
        val ids = accountIds(request)
        val accounts = seed.path("Accounts").filter { it.path("AccountId").asText() in ids }
        return openInsights(ids)
            .put("MetricsAnalyzed", accounts.sumOf { it.path("MetricsAnalyzed").asInt() })
            .put("ResourceHours", accounts.sumOf { it.path("ResourceHours").asLong() })
    }

    private fun resourceCollectionHealth(request: JsonNode): JsonNode {
        val type = required(request, "OrganizationResourceCollectionType").asText()
        val ids = accountIds(request)
        val seen = insights.filter { it.path("AccountId").asText() in ids }
        val (name, items) = when (type) {
            "AWS_ACCOUNT" -> "Account" to ids.map { id -> obj("AccountId" to id, "Insight" to openInsights(listOf(id))) }
            "AWS_CLOUD_FORMATION" -> "CloudFormation" to seen.flatMap { stacks(it.path("ResourceCollection")) }.distinct().map { stack ->
                obj("StackName" to stack, "Insight" to openInsights(ids) { stack in stacks(it.path("ResourceCollection")) })
            }
            "AWS_SERVICE" -> "Service" to seen.flatMap { services(it) }.distinct().map { service ->
                obj("ServiceName" to service, "Insight" to openInsights(ids) { service in services(it) })
            }
            "AWS_TAGS" -> "Tags" to seen.flatMap { tags(it.path("ResourceCollection")) }.distinct().map { tag ->
                obj("AppBoundaryKey" to tag.first, "TagValue" to tag.second, "Insight" to openInsights(ids) { tag in tags(it.path("ResourceCollection")) })
            }
            else -> invalid("OrganizationResourceCollectionType $type")
        }
        return page(request, name, items)
    }

    private fun searchInsights(request: JsonNode): JsonNode {
        val type = required(request, "Type").asText()
        if (type != "REACTIVE" && type != "PROACTIVE") invalid("Type $type")
        val ids = strings(request.path("AccountIds"))
        val filters = request.path("Filters")
        val severities = strings(filters.path("Severities"))
        val statuses = strings(filters.path("Statuses"))
        val wanted = services(filters)
        val found = insights.filter { insight ->
            insight.path("Type").asText() == type &&
                (ids.isEmpty() || insight.path("AccountId").asText() in ids) &&
                within(insight.path("InsightTimeRange").path("StartTime"), request["StartTimeRange"]) &&
                (severities.isEmpty() || insight.path("Severity").asText() in severities) &&
                (statuses.isEmpty() || insight.path("Status").asText() in statuses) &&
                (!filters.has("ResourceCollection") || sharesResources(insight.path("ResourceCollection"), filters["ResourceCollection"])) &&
                (wanted.isEmpty() || services(insight).any { it in wanted })
        }
        return page(request, if (type == "PROACTIVE") "ProactiveInsights" else "ReactiveInsights", found)
    }

    private companion object {
        const val MAX_CHANNELS = 2
    }
}
