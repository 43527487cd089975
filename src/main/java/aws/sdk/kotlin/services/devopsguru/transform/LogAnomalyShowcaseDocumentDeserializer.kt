/*
 * Reads a LogAnomalyShowcase JSON object whose only recognized member is a list of log anomaly
 * classes. Each list element is passed to deserializeLogAnomalyClassDocument on the same
 * deserializer, and the collected list is set on the builder. Other members are skipped.
 */
package aws.sdk.kotlin.services.devopsguru.transform

import aws.sdk.kotlin.services.devopsguru.model.LogAnomalyClass
import aws.sdk.kotlin.services.devopsguru.model.LogAnomalyShowcase
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogAnomalyShowcaseDocument(deserializer: Deserializer): LogAnomalyShowcase {
    val builder = LogAnomalyShowcase.Builder()
    val logAnomalyClassesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LogAnomalyClasses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(logAnomalyClassesDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                logAnomalyClassesDescriptor.index -> {
                    // A new list is made each time the key is seen, so a repeated key replaces the
                    // earlier list rather than adding to it.
                    val col0 = mutableListOf<LogAnomalyClass>()
                    deserializer.deserializeList(logAnomalyClassesDescriptor) {
                        while (hasNextElement()) {
                            // Null elements are consumed with deserializeNull and dropped, so a
                            // list like [null, {...}] yields one element.
                            if (nextHasValue()) {
                                val el0 = deserializeLogAnomalyClassDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.logAnomalyClasses = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
