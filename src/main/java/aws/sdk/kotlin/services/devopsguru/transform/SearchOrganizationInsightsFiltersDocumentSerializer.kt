/*
 * Writes a SearchOrganizationInsightsFilters as a JSON object, adding each member only when it is
 * non-null. The two collections go to their own document serializers, and the severity and status
 * lists are written as arrays of strings. Keys come out in the order of the calls inside
 * serializeStruct.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.SearchOrganizationInsightsFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchOrganizationInsightsFiltersDocument(serializer: Serializer, input: SearchOrganizationInsightsFilters) {
    // Descriptors are built afresh on each call and only bind a JSON key and kind.
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val SERVICECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceCollection"))
    val SEVERITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Severities"))
    val STATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Statuses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(SERVICECOLLECTION_DESCRIPTOR)
        field(SEVERITIES_DESCRIPTOR)
        field(STATUSES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference writes the nested object under the ResourceCollection key.
        input.resourceCollection?.let { field(RESOURCECOLLECTION_DESCRIPTOR, it, ::serializeResourceCollectionDocument) }
        input.serviceCollection?.let { field(SERVICECOLLECTION_DESCRIPTOR, it, ::serializeServiceCollectionDocument) }
        // Enum lists go out as arrays of wire values; a null list is left out.
        input.severities?.let {
            // An empty list still writes an empty array, since only a null list is left out.
            listField(SEVERITIES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
        input.statuses?.let {
            listField(STATUSES_DESCRIPTOR) {
                // Statuses follow the same rule: each enum's value text is written, in list order.
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
    }
}
