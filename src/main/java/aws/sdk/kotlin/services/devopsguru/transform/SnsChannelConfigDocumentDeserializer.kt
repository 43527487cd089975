/*
 * Reads an SnsChannelConfig from a JSON object, setting topicArn from the TopicArn string and
 * skipping every other key.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.SnsChannelConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSnsChannelConfigDocument(deserializer: Deserializer): SnsChannelConfig {
    val builder = SnsChannelConfig.Builder()
    // Matching uses the JSON key TopicArn, the same key serializeSnsChannelConfigDocument writes.
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The text is stored as given, with no check of its form.
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // With no TopicArn key, topicArn stays unset in the result.
    return builder.build()
}
