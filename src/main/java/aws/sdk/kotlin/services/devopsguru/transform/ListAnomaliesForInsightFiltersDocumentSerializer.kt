/*
 * Writes a ListAnomaliesForInsightFilters value as a JSON object that can hold a single
 * ServiceCollection member, whose contents are written by serializeServiceCollectionDocument.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.ListAnomaliesForInsightFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListAnomaliesForInsightFiltersDocument(serializer: Serializer, input: ListAnomaliesForInsightFilters) {
    val serviceCollectionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceCollection"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(serviceCollectionDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null serviceCollection writes no key at all, so a filter without one becomes an empty
        // object rather than an object with ServiceCollection set to null.
        input.serviceCollection?.let { field(serviceCollectionDescriptor, it, ::serializeServiceCollectionDocument) }
    }
}
