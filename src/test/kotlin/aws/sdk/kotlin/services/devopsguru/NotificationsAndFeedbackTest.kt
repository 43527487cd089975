/*
 * Drives notification-channel, feedback and event-source calls through DevOpsGuruClient against a
 * service object created for each test. JUnit makes a new instance per test method by default, so
 * every test starts with no channels, and stop() closes both afterwards.
 */
package aws.sdk.kotlin.services.devopsguru

import aws.sdk.kotlin.services.devopsguru.model.*
import aws.sdk.kotlin.services.devopsguru.standin.DevOpsGuruStandIn
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class NotificationsAndFeedbackTest {
    private val service = DevOpsGuruStandIn()
    /**
     * The client is aimed at the service's endpointUrl, so every request goes there.
     */
    private val client = DevOpsGuruClient { endpointUrl = service.endpointUrl }

    @AfterEach
    fun stop() {
        client.close()
        service.close()
    }

    /**
     * Wraps one addNotificationChannel call in runBlocking so plain code and assertThrows blocks
     * can use it; a null topic sends a channel config with no TopicArn.
     */
    private fun addChannel(topic: String?) = runBlocking {
        client.addNotificationChannel(AddNotificationChannelRequest {
            config = NotificationChannelConfig { sns = SnsChannelConfig { topicArn = topic } }
        })
    }

    @Test
    fun `adds a notification channel`() {
        // isNullOrEmpty fails the test on both a missing and an empty id.
        assertFalse(addChannel("arn:aws:sns:us-east-1:111111111111:ops").id.isNullOrEmpty())
    }

    @Test
    fun `lists the channels added`() = runBlocking {
        // Maps each channel's id to its short name, e.g. the ops ARN's id to ops; the listed
        // channels must give the same map from id to the ARN's last segment, so order doesn't
        // matter.
        val ids = listOf("ops", "oncall").associateBy { addChannel("arn:aws:sns:us-east-1:111111111111:$it").id }
        val channels = client.listNotificationChannels(ListNotificationChannelsRequest {}).channels!!
        assertEquals(ids, channels.associate { it.id to it.config?.sns?.topicArn?.substringAfterLast(':') })
    }

    @Test
    fun `puts feedback on a known insight only`() = runBlocking {
        client.putFeedback(PutFeedbackRequest {
            insightFeedback = InsightFeedback { id = "i-reactive-web"; feedback = InsightFeedbackOption.AlertTooSensitive }
        })
        // assertThrows takes a plain lambda, hence the inner runBlocking.
        val e = assertThrows<ResourceNotFoundException> {
            runBlocking { client.putFeedback(PutFeedbackRequest { insightFeedback = InsightFeedback { id = "i-gone"; feedback = InsightFeedbackOption.DataNoisyAnomaly } }) }
        }
        assertEquals("i-gone", e.resourceId)
        assertEquals("Insight", e.resourceType)
    }

    @Test
    fun `updates the event sources`() = runBlocking {
        client.updateEventSourcesConfig(UpdateEventSourcesConfigRequest {
            eventSources { amazonCodeGuruProfiler = AmazonCodeGuruProfilerIntegration { status = EventSourceOptInStatus.Enabled } }
        })
        // Unit makes runBlocking return Unit, so the test method returns nothing, as JUnit
        // requires.
        Unit
    }

    @Test
    fun `refuses a channel without topic, a topic twice and a third channel`() {
        assertThrows<ValidationException> { addChannel(null) }
        addChannel("arn:aws:sns:us-east-1:111111111111:ops")
        // The refused null topic added nothing, so this duplicate meets only the ops channel;
        // after oncall there are two, and a third hits the limit of 2.
        val conflict = assertThrows<ConflictException> { addChannel("arn:aws:sns:us-east-1:111111111111:ops") }
        assertEquals("A channel for arn:aws:sns:us-east-1:111111111111:ops exists already", conflict.message)
        addChannel("arn:aws:sns:us-east-1:111111111111:oncall")
        val quota = assertThrows<ServiceQuotaExceededException> { addChannel("arn:aws:sns:us-east-1:111111111111:third") }
        assertEquals("No more than 2 channels may be added", quota.message)
    }
}
