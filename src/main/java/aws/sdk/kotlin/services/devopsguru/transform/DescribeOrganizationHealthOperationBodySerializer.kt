@file:JvmName("DescribeOrganizationHealthOperationSerializerKt")

package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationHealthRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeOrganizationHealthOperationBody(context: ExecutionContext, input: DescribeOrganizationHealthRequest): ByteArray {
    val serializer = JsonSerializer()

    val AccountIds_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val OrganizationalUnitIds_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationalUnitIds"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AccountIds_DESCRIPTOR)
        field(OrganizationalUnitIds_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the JSON entirely. A non-null empty list is still written, as
        // an empty array.
        if (input.accountIds != null) {
            listField(AccountIds_DESCRIPTOR) {
                // Elements are written in the list's own order, without removing duplicates or
                // checking them.
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.organizationalUnitIds != null) {
            listField(OrganizationalUnitIds_DESCRIPTOR) {
                for (el0 in input.organizationalUnitIds) {
                    serializeString(el0)
                }
            }
        }
    }
    // The returned bytes always become the request body, even when neither list is set.
    return serializer.toByteArray()
}
