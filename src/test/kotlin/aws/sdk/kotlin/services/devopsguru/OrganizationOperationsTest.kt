/*
 * Checks organization-wide reads through DevOpsGuruClient against a service object made for each
 * test: event listing with filters and paging, an insight's anomalies, health sums and counts per
 * collection type, and insight search. The expected ids, counts and times reflect the data that
 * service holds, so the assertions also pin the order in which results come back.
 */
package aws.sdk.kotlin.services.devopsguru

import aws.sdk.kotlin.services.devopsguru.model.*
import aws.sdk.kotlin.services.devopsguru.standin.DevOpsGuruStandIn
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OrganizationOperationsTest {
    private val service = DevOpsGuruStandIn()
    private val client = DevOpsGuruClient { endpointUrl = service.endpointUrl }

    @AfterEach
    fun stop() {
        client.close()
        service.close()
    }

    /**
     * Takes seconds as text, so whole and fractional values can be written alike.
     */
    private fun time(seconds: String) = Instant.fromEpochSeconds(seconds)

    @Test
    fun `lists the events that match the filters, page by page`() = runBlocking {
        val deployments = ListEventsFilters {
            eventClass = EventClass.Deployment
            eventTimeRange = EventTimeRange { fromTime = time("1699999000"); toTime = time("1700200000") }
        }
        val events = client.listEvents(ListEventsRequest { filters = deployments }).events!!
        // Only two events pass the class and time filter, in this order; the paging below relies
        // on e-deploy-web coming first.
        assertEquals(listOf("e-deploy-web", "e-deploy-data"), events.map { it.id })
        val first = events[0]
        assertEquals("Deployment", first.name)
        assertEquals(time("1699999900"), first.time)
        assertEquals(EventClass.Deployment, first.eventClass)
        assertEquals(EventDataSource.AwsCodeDeploy, first.dataSource)
        assertEquals("codedeploy.amazonaws.com", first.eventSource)
        // resourceCollection is read through the nested CloudFormation object, here naming one
        // stack, web.
        assertEquals(listOf("web"), first.resourceCollection?.cloudFormation?.stackNames)

        val page1 = client.listEvents(ListEventsRequest { filters = deployments; maxResults = 1 })
        assertEquals(listOf("e-deploy-web"), page1.events?.map { it.id })
        // With maxResults = 1 the two matches span two pages: page1's nextToken asks for the
        // second, which holds e-deploy-data and a null token marking the last page.
        val page2 = client.listEvents(ListEventsRequest { filters = deployments; maxResults = 1; nextToken = page1.nextToken })
        assertEquals(listOf("e-deploy-data"), page2.events?.map { it.id })
        assertNull(page2.nextToken)

        val inData = client.listEvents(ListEventsRequest {
            filters = ListEventsFilters { resourceCollection = ResourceCollection { cloudFormation { stackNames = listOf("data") } } }
        })
        // No class or time filter here, so the stack filter alone decides: e-deploy-data and
        // e-infra-db match, e-deploy-web does not.
        assertEquals(listOf("e-deploy-data", "e-infra-db"), inData.events?.map { it.id })
    }

    @Test
    fun `lists an insight's anomalies`() = runBlocking {
        val all = client.listAnomaliesForInsight(ListAnomaliesForInsightRequest { insightId = "i-reactive-web" })
        assertEquals(listOf("ra-lambda", "ra-table"), all.reactiveAnomalies?.map { it.id })
        val table = all.reactiveAnomalies!![1]
        // The table anomaly ran from 1700000200 to 1700001200, 1000 seconds, and each reported
        // time is 300 seconds later than the matching bound.
        assertEquals(AnomalyTimeRange { startTime = time("1700000200"); endTime = time("1700001200") }, table.anomalyTimeRange)
        assertEquals(AnomalyReportedTimeRange { openTime = time("1700000500"); closeTime = time("1700001500") }, table.anomalyReportedTimeRange)
        assertEquals(listOf(AnomalyResource { name = "orders"; type = "AWS::DynamoDB::Table" }), table.anomalyResources)
        assertEquals(AnomalySeverity.Medium, table.severity)
        assertEquals(AnomalyStatus.Closed, table.status)
        assertEquals(AnomalyType.Contextual, table.type)
        // single() also asserts there is exactly one proactive anomaly.
        val proactive = all.proactiveAnomalies!!.single()
        assertEquals("pa-lambda", proactive.id)
        assertEquals(1024.0, proactive.limit)
        assertEquals(time("1700003600"), proactive.predictionTimeRange?.startTime)
        // updateTime 1700000900 is 2700 seconds before the predicted start 1700003600.
        assertEquals(time("1700000900"), proactive.updateTime)

        val lambdaOnly = client.listAnomaliesForInsight(ListAnomaliesForInsightRequest {
            insightId = "i-reactive-web"
            filters = ListAnomaliesForInsightFilters { serviceCollection = ServiceCollection { serviceNames = listOf(ServiceName.Lambda) } }
            // Both filters apply at once and leave only pa-lambda.
            startTimeRange = StartTimeRange { fromTime = time("1700000150") }
        })
        assertEquals(listOf("pa-lambda"), lambdaOnly.proactiveAnomalies?.map { it.id })
        // With no match the reactive list comes back empty, not null.
        assertEquals(emptyList<ReactiveAnomalySummary>(), lambdaOnly.reactiveAnomalies)

        // The id travels as one path segment, however odd its characters.
        val e = assertThrows<ResourceNotFoundException> {
            runBlocking { client.listAnomaliesForInsight(ListAnomaliesForInsightRequest { insightId = "i-web/../x y" }) }
        }
        // The exception's resourceId repeats the id character for character, slash, dots and space
        // included.
        assertEquals("i-web/../x y", e.resourceId)
    }

    @Test
    fun `sums the health of the named accounts`() = runBlocking {
        val health = client.describeOrganizationHealth(DescribeOrganizationHealthRequest { accountIds = listOf("111111111111", "222222222222") })
        assertEquals(200, health.metricsAnalyzed)
        assertEquals(7400L, health.resourceHours)
        // Per-account open insights are (1 proactive, 1 reactive) and (0, 1), summing to 1 and 2;
        // 333333333333, with one open proactive insight, is not named, so it is left out.
        assertEquals(1, health.openProactiveInsights)
        assertEquals(2, health.openReactiveInsights)
    }

    @Test
    fun `counts open insights per account, stack, service and tag`() = runBlocking {
        suspend fun health(type: OrganizationResourceCollectionType) = client.describeOrganizationResourceCollectionHealth(
            DescribeOrganizationResourceCollectionHealthRequest { organizationResourceCollectionType = type },
        )
        val accounts = health(OrganizationResourceCollectionType.AwsAccount).account!!
        // AwsAccount gives one entry per account in this order, each read as (open proactive, open
        // reactive).
        assertEquals(listOf("111111111111" to (1 to 1), "222222222222" to (0 to 1), "333333333333" to (1 to 0)),
            accounts.map { it.accountId to (it.insight?.openProactiveInsights to it.insight?.openReactiveInsights) })
        val stacks = health(OrganizationResourceCollectionType.AwsCloudFormation).cloudFormation!!
        // batch is listed even with 0 open reactive insights.
        assertEquals(listOf("web" to 1, "data" to 1, "batch" to 0), stacks.map { it.stackName to it.insight?.openReactiveInsights })
        val services = health(OrganizationResourceCollectionType.AwsService).service!!
        // Compared as a map, so service order is not checked; Sqs appears with 0.
        assertEquals(mapOf(ServiceName.Lambda to 1, ServiceName.DynamoDb to 1, ServiceName.Rds to 1, ServiceName.Sqs to 0),
            services.associate { it.serviceName to it.insight?.openReactiveInsights })
        val tags = health(OrganizationResourceCollectionType.AwsTags).tags!!.single()
        assertEquals(listOf("app", "shop", 2), listOf(tags.appBoundaryKey, tags.tagValue, tags.insight?.openReactiveInsights))

        // Without organizationResourceCollectionType the call is refused with ValidationException.
        assertThrows<ValidationException> {
            runBlocking { client.describeOrganizationResourceCollectionHealth(DescribeOrganizationResourceCollectionHealthRequest {}) }
        }
        // Unit makes the block, and so the test, return Unit, since assertThrows returns the
        // exception.
        Unit
    }

    @Test
    fun `searches insights by type, start time and severity`() = runBlocking {
        val reactive = client.searchOrganizationInsights(SearchOrganizationInsightsRequest {
            type = InsightType.Reactive
            startTimeRange = StartTimeRange { fromTime = time("1700050000") }
            filters = SearchOrganizationInsightsFilters { severities = listOf(InsightSeverity.Medium, InsightSeverity.Low) }
        })
        // Two reactive insights match the Reactive type, the start bound 1700050000 and severities
        // Medium or Low; the first is closed.
        assertEquals(listOf("i-reactive-data", "i-reactive-db"), reactive.reactiveInsights?.map { it.id })
        assertEquals(InsightStatus.Closed, reactive.reactiveInsights!![0].status)
        // proactiveInsights is null, not empty: the body reader in
        // SearchOrganizationInsightsOperationDeserializer assigns a list whenever a
        // ProactiveInsights array is present, even an empty one.
        assertNull(reactive.proactiveInsights)

        val proactive = client.searchOrganizationInsights(SearchOrganizationInsightsRequest {
            type = InsightType.Proactive
            // This start range is bounded on both sides, 1700000000 to 1700100000, 100000 seconds
            // wide, with Medium severity only.
            startTimeRange = StartTimeRange { fromTime = time("1700000000"); toTime = time("1700100000") }
            filters = SearchOrganizationInsightsFilters { severities = listOf(InsightSeverity.Medium) }
        }).proactiveInsights!!.single()
        assertEquals("i-proactive-web", proactive.id)
        assertEquals(time("1700090000"), proactive.predictionTimeRange?.endTime)
        assertEquals(listOf(ServiceName.Lambda), proactive.serviceCollection?.serviceNames)
    }
}
