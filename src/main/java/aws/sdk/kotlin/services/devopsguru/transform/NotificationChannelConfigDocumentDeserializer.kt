/*
 * Reads one JSON object into a NotificationChannelConfig whose single known member, Sns, is parsed
 * by deserializeSnsChannelConfigDocument; deserializeNotificationChannelDocument uses this reader
 * for its Config key.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.NotificationChannelConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNotificationChannelConfigDocument(deserializer: Deserializer): NotificationChannelConfig {
    val builder = NotificationChannelConfig.Builder()
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Sns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The SNS reader consumes the nested object on the same deserializer, any other
                // key is skipped, and a missing Sns leaves the field unset.
                SNS_DESCRIPTOR.index -> builder.sns = deserializeSnsChannelConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
