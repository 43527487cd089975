/*
 * Reads a ServiceCollection from a JSON object by asking the deserializer for one field index at a
 * time and filling a builder. Only ServiceNames is recognized, and each of its element strings
 * becomes a ServiceName through fromValue.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ServiceCollection
import aws.sdk.kotlin.services.devopsguru.model.ServiceName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeServiceCollectionDocument(deserializer: Deserializer): ServiceCollection {
    val builder = ServiceCollection.Builder()
    val SERVICENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICENAMES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which breaks the loop. Any field
        // not in OBJ_DESCRIPTOR goes through skipValue, so extra keys in a response do not fail
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the ServiceNames key appears twice, the later list replaces the earlier one,
                // because the builder field is simply reassigned.
                SERVICENAMES_DESCRIPTOR.index -> builder.serviceNames = deserializer.deserializeList(SERVICENAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceName>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped rather than stored, so ["A", null,
                        // "B"] yields a two-element list.
                        val el0 = if (nextHasValue()) {
                            ServiceName.fromValue(deserializeString())
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
