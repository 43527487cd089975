/*
 * Writes an AmazonCodeGuruProfilerIntegration as a JSON object whose only possible key is Status,
 * an enum.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.AmazonCodeGuruProfilerIntegration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAmazonCodeGuruProfilerIntegrationDocument(serializer: Serializer, input: AmazonCodeGuruProfilerIntegration) {
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null status is left out, which produces an empty object; otherwise the enum's value
        // property is written under Status.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
}
