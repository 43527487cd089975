/*
 * Writes a NotificationChannelConfig as a JSON object and passes the optional Sns member to
 * serializeSnsChannelConfigDocument, using the same Sns key name that
 * deserializeNotificationChannelConfigDocument reads.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.NotificationChannelConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNotificationChannelConfigDocument(serializer: Serializer, input: NotificationChannelConfig) {
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Sns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sns writes nothing inside the braces, which gives {}.
        input.sns?.let { field(SNS_DESCRIPTOR, it, ::serializeSnsChannelConfigDocument) }
    }
}
