/*
 * Parses a JSON object into a CloudFormationHealth: StackName as a string, AnalyzedResourceCount
 * as a Long, and the nested Insight object through deserializeInsightHealthDocument, which reads
 * from the same deserializer.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.CloudFormationHealth
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudFormationHealthDocument(deserializer: Deserializer): CloudFormationHealth {
    val builder = CloudFormationHealth.Builder()
    // Uses the Long kind, paired with the deserializeLong call in its branch.
    val ANALYZEDRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AnalyzedResourceCount"))
    val INSIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Insight"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYZEDRESOURCECOUNT_DESCRIPTOR)
        field(INSIGHT_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYZEDRESOURCECOUNT_DESCRIPTOR.index -> builder.analyzedResourceCount = deserializeLong()
                // The nested reader consumes the whole Insight object before this loop asks for
                // the next key, so the outer iteration resumes at the key after Insight.
                INSIGHT_DESCRIPTOR.index -> builder.insight = deserializeInsightHealthDocument(deserializer)
                STACKNAME_DESCRIPTOR.index -> builder.stackName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Missing keys leave their fields null.
    return builder.build()
}
