/*
 * Writes an EventSourcesConfig as a JSON object whose only possible member is
 * AmazonCodeGuruProfiler, and passes that member's contents to
 * serializeAmazonCodeGuruProfilerIntegrationDocument.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.EventSourcesConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEventSourcesConfigDocument(serializer: Serializer, input: EventSourcesConfig) {
    val AMAZONCODEGURUPROFILER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmazonCodeGuruProfiler"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONCODEGURUPROFILER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When amazonCodeGuruProfiler is null no key is written, so the struct is still opened and
        // closed and comes out as {}; otherwise the function reference writes the nested object
        // inside this field.
        input.amazonCodeGuruProfiler?.let { field(AMAZONCODEGURUPROFILER_DESCRIPTOR, it, ::serializeAmazonCodeGuruProfilerIntegrationDocument) }
    }
}
