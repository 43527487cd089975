/*
 * Feeds JSON text straight to the document readers and writers, with no HTTP involved. The tests
 * cover how nulls inside arrays are dropped, how unknown keys and unknown enum text are handled,
 * fractional timestamps, and when the writers leave a key out or write an empty array.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DocumentCodecTest {
    /**
     * trimIndent strips the raw strings' shared indentation before the bytes are read; JSON
     * whitespace between tokens carries no meaning.
     */
    private fun json(text: String) = JsonDeserializer(text.trimIndent().toByteArray())

    /**
     * One object serves both anomaly readers: it holds a null inside AnomalyResources, an Unknown
     * key with nested content, a fractional CloseTime and a Limit.
     */
    private val anomaly = """
        {"Id": "a-1", "Name": "latency", "Description": "p99 up", "AssociatedInsightId": "i-1",
         "AnomalyReportedTimeRange": {"OpenTime": 1700000000, "CloseTime": 1700003600.5},
         "AnomalyTimeRange": {"StartTime": 1699999000, "EndTime": 1700003000},
         "AnomalyResources": [{"Name": "fn", "Type": "AWS::Lambda::Function"}, null, {"Name": "db", "Type": "AWS::RDS::DBInstance"}],
         "ResourceCollection": {"CloudFormation": {"StackNames": ["web", "api"]}, "Tags": [{"AppBoundaryKey": "app", "TagValues": ["shop"]}]},
         "SourceDetails": {"CloudWatchMetrics": [{"MetricName": "Latency"}]},
         "Severity": "HIGH", "Status": "ONGOING", "Type": "CAUSAL", "Unknown": {"x": [1, 2]}, "Limit": 2.5}
    """

    private fun time(seconds: String) = Instant.fromEpochSeconds(seconds)

    @Test
    fun `reads reactive and proactive anomalies`() {
        val reactive = deserializeReactiveAnomalyDocument(json(anomaly))
        assertEquals("a-1", reactive.id)
        assertEquals("latency", reactive.name)
        assertEquals("p99 up", reactive.description)
        assertEquals("i-1", reactive.associatedInsightId)
        // CloseTime 1700003600.5 keeps its half second and equals time("1700003600.5").
        assertEquals(AnomalyReportedTimeRange { openTime = time("1700000000"); closeTime = time("1700003600.5") }, reactive.anomalyReportedTimeRange)
        // toString renders the instant as ISO-8601 text in UTC.
        assertEquals("2023-11-14T22:13:20Z", reactive.anomalyReportedTimeRange?.openTime.toString())
        assertEquals(AnomalyTimeRange { startTime = time("1699999000"); endTime = time("1700003000") }, reactive.anomalyTimeRange)
        // Three entries with the middle one null: the null is dropped, so the list holds fn then
        // db, and index 1 is the RDS resource.
        assertEquals(listOf("fn", "db"), reactive.anomalyResources?.map { it.name })
        assertEquals("AWS::RDS::DBInstance", reactive.anomalyResources?.get(1)?.type)
        assertEquals(listOf("web", "api"), reactive.resourceCollection?.cloudFormation?.stackNames)
        // The Tags array becomes a list of TagCollection values compared by equality.
        assertEquals(listOf(TagCollection { appBoundaryKey = "app"; tagValues = listOf("shop") }), reactive.resourceCollection?.tags)
        assertEquals(AnomalySeverity.High, reactive.severity)
        assertEquals(AnomalyStatus.Ongoing, reactive.status)
        // The Unknown key is skipped without failing the read.
        assertEquals(AnomalyType.Causal, reactive.type)

        val proactive = deserializeProactiveAnomalyDocument(json(anomaly.replace("\"HIGH\"", "\"EXTREME\"")))
        // Wire text with no known constant is not an error: it becomes SdkUnknown holding the raw
        // text.
        assertEquals(AnomalySeverity.SdkUnknown("EXTREME"), proactive.severity)
        // Limit 2.5 is read by the proactive reader; the reactive checks never look at it.
        assertEquals(2.5, proactive.limit)
        assertEquals(2, proactive.anomalyResources?.size)
        assertEquals(reactive.anomalyTimeRange, proactive.anomalyTimeRange)
        // Shared members read the same from both readers, so the two results compare equal on
        // them.
        assertEquals(reactive.resourceCollection, proactive.resourceCollection)
    }

    @Test
    fun `reads insights`() {
        val insight = deserializeReactiveInsightDocument(json("""
            {"Id": "i-1", "Name": "errors", "Severity": "MEDIUM", "Status": "CLOSED", "SsmOpsItemId": "oi-1",
             "InsightTimeRange": {"StartTime": 1700000000, "EndTime": 1700086400}}
        """))
        assertEquals("i-1", insight.id)
        assertEquals("errors", insight.name)
        assertEquals(InsightSeverity.Medium, insight.severity)
        assertEquals(InsightStatus.Closed, insight.status)
        assertEquals("oi-1", insight.ssmOpsItemId)
        // The range spans 86400 seconds, 1700000000 to 1700086400.
        assertEquals(time("1700086400"), insight.insightTimeRange?.endTime)

        val summary = deserializeReactiveOrganizationInsightSummaryDocument(json("""
            {"Id": "i-2", "Name": "throttles", "AccountId": "111111111111", "OrganizationalUnitId": "ou-1",
             "Severity": "LOW", "Status": "ONGOING", "InsightTimeRange": {"StartTime": 1700000000},
             "ServiceCollection": {"ServiceNames": ["DYNAMO_DB", null, "LAMBDA"]}}
        """))
        assertEquals("i-2", summary.id)
        assertEquals("111111111111", summary.accountId)
        assertEquals("ou-1", summary.organizationalUnitId)
        assertEquals(InsightSeverity.Low, summary.severity)
        // InsightTimeRange with only StartTime still gives a range; its end is not checked.
        assertEquals(time("1700000000"), summary.insightTimeRange?.startTime)
        // ["DYNAMO_DB", null, "LAMBDA"] maps each text to its constant and drops the null, leaving
        // two names in order.
        assertEquals(listOf(ServiceName.DynamoDb, ServiceName.Lambda), summary.serviceCollection?.serviceNames)
    }

    @Test
    fun `reads recommendations`() {
        val recommendation = deserializeRecommendationDocument(json("""
            {"Name": "Raise memory", "Description": "d", "Link": "https://example.test", "Reason": "r", "Category": "c",
             "RelatedAnomalies": [{"AnomalyId": "a-1", "Resources": [{"Name": "fn", "Type": "AWS::Lambda::Function"}], "SourceDetails": [{"CloudWatchMetrics": []}]},
                                  {"AnomalyId": "a-2", "Resources": [{"Name": "db", "Type": "AWS::RDS::DBInstance"}]}],
             "RelatedEvents": [{"Name": "UpdateFunctionConfiguration", "Resources": [{"Name": "fn"}]}]}
        """))
        assertEquals("Raise memory", recommendation.name)
        assertEquals("https://example.test", recommendation.link)
        assertEquals(listOf("a-1", "a-2"), recommendation.relatedAnomalies?.map { it.anomalyId })
        // flatMap over both related anomalies, with orEmpty turning a null resources list into an
        // empty one, yields one name from each.
        assertEquals(listOf("fn", "db"), recommendation.relatedAnomalies?.flatMap { it.resources.orEmpty() }?.map { it.name })
        // One SourceDetails element whose CloudWatchMetrics array is empty still counts as one
        // detail.
        assertEquals(1, recommendation.relatedAnomalies?.first()?.sourceDetails?.size)
        // Only event names are checked, not the event's Resources.
        assertEquals(listOf("UpdateFunctionConfiguration"), recommendation.relatedEvents?.map { it.name })
    }

    @Test
    fun `reads log anomaly showcases`() {
        val showcase = deserializeLogAnomalyShowcaseDocument(json("""
            {"LogAnomalyClasses": [
              {"LogAnomalyType": "KEYWORD", "LogAnomalyToken": "ERROR", "LogStreamName": "s1", "LogEventId": "e1",
               "LogEventTimestamp": 1700000000, "NumberOfLogLinesOccurrences": 42, "Explanation": "x"},
              {"LogAnomalyType": "HTTP_CODE", "LogAnomalyToken": "503", "LogEventTimestamp": 1700000060, "NumberOfLogLinesOccurrences": 7}]}
        """))
        val classes = showcase.logAnomalyClasses!!
        // KEYWORD and HTTP_CODE map to Keyword and HttpCode.
        assertEquals(listOf(LogAnomalyType.Keyword, LogAnomalyType.HttpCode), classes.map { it.logAnomalyType })
        assertEquals(listOf("ERROR", "503"), classes.map { it.logAnomalyToken })
        // LogEventTimestamp numbers become instants, 60 seconds apart here.
        assertEquals(listOf(time("1700000000"), time("1700000060")), classes.map { it.logEventTimestamp })
        // Compared with Int literals, so the occurrence counts must read as Int for the lists to
        // be equal.
        assertEquals(listOf(42, 7), classes.map { it.numberOfLogLinesOccurrences })
        // The second class lacks LogStreamName, LogEventId and Explanation, and only the first
        // class's stream name is checked.
        assertEquals("s1", classes[0].logStreamName)
    }

    @Test
    fun `reads and writes service integration settings`() {
        val config = deserializeServiceIntegrationConfigDocument(json("""
            {"LogsAnomalyDetection": {"OptInStatus": "ENABLED"}, "OpsCenter": {"OptInStatus": "DISABLED"}, "Kms": {}}
        """))
        assertEquals(OptInStatus.Enabled, config.logsAnomalyDetection?.optInStatus)
        // Kms is an empty object, read without error; its result is not checked.
        assertEquals(OptInStatus.Disabled, config.opsCenter?.optInStatus)

        // write serializes into a fresh JsonSerializer and returns the bytes as text, so the exact
        // output, key order and spacing included, can be compared.
        fun write(value: OptInStatus?) = JsonSerializer().also {
            serializeLogsAnomalyDetectionIntegrationConfigDocument(it, LogsAnomalyDetectionIntegrationConfig { optInStatus = value })
        }.toByteArray().decodeToString()
        assertEquals("""{"OptInStatus":"ENABLED"}""", write(OptInStatus.Enabled))
        // A null optInStatus writes no key, giving {}.
        assertEquals("{}", write(null))
    }

    @Test
    fun `reads resource collection filters`() {
        val filter = deserializeResourceCollectionFilterDocument(json("""
            {"CloudFormation": {"StackNames": ["*"]},
             "Tags": [{"AppBoundaryKey": "team", "TagValues": ["a", null, "b"]}, null]}
        """))
        assertEquals(CloudFormationCollectionFilter { stackNames = listOf("*") }, filter.cloudFormation)
        // Both nulls are dropped: TagValues becomes a and b, and Tags keeps one filter.
        assertEquals(listOf(TagCollectionFilter { appBoundaryKey = "team"; tagValues = listOf("a", "b") }), filter.tags)

        val cost = deserializeTagCostEstimationResourceCollectionFilterDocument(json("""{"AppBoundaryKey": "k", "TagValues": ["v1", "v2"]}"""))
        assertEquals("k", cost.appBoundaryKey)
        // A flat object with AppBoundaryKey and TagValues reads straight into the cost-estimation
        // filter.
        assertEquals(listOf("v1", "v2"), cost.tagValues)
    }

    @Test
    fun `writes update filters and reads enum text`() {
        fun write(names: List<String>?) = JsonSerializer().also {
            serializeUpdateCloudFormationCollectionFilterDocument(it, UpdateCloudFormationCollectionFilter { stackNames = names })
        }.toByteArray().decodeToString()
        assertEquals("""{"StackNames":["web","api"]}""", write(listOf("web", "api")))
        // An empty list is still written as an empty array; only null drops the key.
        assertEquals("""{"StackNames":[]}""", write(emptyList()))
        assertEquals("{}", write(null))

        assertEquals(UpdateResourceCollectionAction.Add, UpdateResourceCollectionAction.fromValue("ADD"))
        // fromValue compares text case-sensitively, so "add" is kept as SdkUnknown("add") rather
        // than matching ADD.
        assertEquals(UpdateResourceCollectionAction.SdkUnknown("add"), UpdateResourceCollectionAction.fromValue("add"))
        // values() lists the known constants only, in this order; no SdkUnknown is among them, as
        // the last assertion checks for ResourceCollectionType too.
        assertEquals(listOf(UpdateResourceCollectionAction.Add, UpdateResourceCollectionAction.Remove), UpdateResourceCollectionAction.values())
        assertEquals(ResourceCollectionType.AwsTags, ResourceCollectionType.fromValue("AWS_TAGS"))
        // AWS_ORG has no constant, so fromValue wraps it instead of failing.
        assertEquals(ResourceCollectionType.SdkUnknown("AWS_ORG"), ResourceCollectionType.fromValue("AWS_ORG"))
        assertNull(ResourceCollectionType.values().firstOrNull { it is ResourceCollectionType.SdkUnknown })
    }
}
