/*
 * Reads a ServiceHealth value from a JSON object field by field. Three descriptors are registered
 * in an object descriptor, and the struct loop matches each incoming field index against them and
 * stores the value on a builder. The nested Insight object is handed to
 * deserializeServiceInsightHealthDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ServiceHealth
import aws.sdk.kotlin.services.devopsguru.model.ServiceName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceHealthDocument(deserializer: Deserializer): ServiceHealth {
    val builder = ServiceHealth.Builder()
    val ANALYZEDRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AnalyzedResourceCount"))
    val INSIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Insight"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ServiceName"))
    // Each field's index comes from the order in which it is added here, so the when branches
    // below can match only after this build.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYZEDRESOURCECOUNT_DESCRIPTOR)
        field(INSIGHT_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ANALYZEDRESOURCECOUNT_DESCRIPTOR.index -> builder.analyzedResourceCount = deserializeLong()
                INSIGHT_DESCRIPTOR.index -> builder.insight = deserializeServiceInsightHealthDocument(deserializer)
                // The enum arrives as a JSON string and is converted by ServiceName.fromValue.
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString().let { ServiceName.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
