// Starts the service stand-in, points the client at it, calls each operation once and prints what
// comes back, then makes one call the service refuses.
package aws.sdk.kotlin.services.devopsguru.example

import aws.sdk.kotlin.services.devopsguru.DevOpsGuruClient
import aws.sdk.kotlin.services.devopsguru.model.*
import aws.sdk.kotlin.services.devopsguru.standin.DevOpsGuruStandIn
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
    // `use` closes the service when this block ends, whether the block finishes normally or
    // throws, so every call below must run inside it while the endpoint is still served.
    DevOpsGuruStandIn().use { service ->
        val client = DevOpsGuruClient { endpointUrl = service.endpointUrl }
        // The response's id is the only field read, and it prints as null if the response left it
        // unset.
        val channel = client.addNotificationChannel(AddNotificationChannelRequest {
            config = NotificationChannelConfig { sns = SnsChannelConfig { topicArn = "arn:aws:sns:us-east-1:111111111111:ops" } }
        })
        println("AddNotificationChannel: id=${channel.id}")
        // An empty builder block leaves every field of the request null.
        val channels = client.listNotificationChannels(ListNotificationChannelsRequest {})
        // Safe calls keep a missing list or config from throwing: an absent channel list prints as
        // null, and a channel without an sns config prints its topic as null.
        println("ListNotificationChannels: ${channels.channels?.map { "${it.id} -> ${it.config?.sns?.topicArn}" }}")
        // The response is discarded; reaching the next line shows only that no exception was
        // thrown.
        client.putFeedback(PutFeedbackRequest {
            insightFeedback = InsightFeedback { id = "i-reactive-web"; feedback = InsightFeedbackOption.AlertTooSensitive }
        })
        println("PutFeedback: accepted")
        client.updateEventSourcesConfig(UpdateEventSourcesConfigRequest {
            eventSources { amazonCodeGuruProfiler = AmazonCodeGuruProfilerIntegration { status = EventSourceOptInStatus.Enabled } }
        })
        println("UpdateEventSourcesConfig: accepted")
        val events = client.listEvents(ListEventsRequest { filters = ListEventsFilters { eventClass = EventClass.Deployment } })
        println("ListEvents: ${events.events?.map { "${it.id} ${it.name} at ${it.time}" }}")
        // This is the same insight id that was given feedback above.
        val anomalies = client.listAnomaliesForInsight(ListAnomaliesForInsightRequest { insightId = "i-reactive-web" })
        println("ListAnomaliesForInsight: proactive=${anomalies.proactiveAnomalies?.map { it.id }} reactive=${anomalies.reactiveAnomalies?.map { it.id }}")
        val health = client.describeOrganizationHealth(DescribeOrganizationHealthRequest {})
        println("DescribeOrganizationHealth: metrics=${health.metricsAnalyzed} hours=${health.resourceHours} " +
            "open proactive=${health.openProactiveInsights} open reactive=${health.openReactiveInsights}")
        // Only the cloudFormation list of the response is read below; the account, service and
        // tags lists are ignored.
        val stacks = client.describeOrganizationResourceCollectionHealth(DescribeOrganizationResourceCollectionHealthRequest {
            organizationResourceCollectionType = OrganizationResourceCollectionType.AwsCloudFormation
        })
        println("DescribeOrganizationResourceCollectionHealth: ${stacks.cloudFormation?.map { "${it.stackName}: ${it.insight?.openReactiveInsights} reactive open" }}")
        val insights = client.searchOrganizationInsights(SearchOrganizationInsightsRequest {
            type = InsightType.Reactive
            startTimeRange = StartTimeRange { fromTime = Instant.fromEpochSeconds("1700000000") }
        })
        println("SearchOrganizationInsights: ${insights.reactiveInsights?.map { "${it.id} ${it.severity?.value} ${it.status?.value}" }}")
        // This request sets an id but no feedback option. The catch takes any DevOpsGuruException,
        // so AccessDeniedException, ConflictException and any other subtype all land there.
        try {
            client.putFeedback(PutFeedbackRequest { insightFeedback = InsightFeedback { id = "i-missing" } })
        } catch (e: DevOpsGuruException) {
            println("Refused: $e")
        }
        // The client is closed before `use` closes the service, so the client never outlives the
        // endpoint it points at.
        client.close()
    }
}
