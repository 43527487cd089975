/*
 * Writes a ServiceCollection as a JSON object, mirroring deserializeServiceCollectionDocument,
 * with ServiceNames written as an array of each enum's value string.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ServiceCollection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeServiceCollectionDocument(serializer: Serializer, input: ServiceCollection) {
    val SERVICENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICENAMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When serviceNames is null the key is omitted, while an empty list still produces an
        // empty array.
        if (input.serviceNames != null) {
            listField(SERVICENAMES_DESCRIPTOR) {
                for (el0 in input.serviceNames) {
                    serializeString(el0.value)
                }
            }
        }
    }
}
