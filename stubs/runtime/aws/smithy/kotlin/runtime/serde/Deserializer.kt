// Stand-in for the runtime this project imports (aws.smithy.kotlin.runtime): a small replacement
// written from its callers, not the maker's code.
package aws.smithy.kotlin.runtime.serde

/**
 * The library's Deserializer also has deserializeMap, absent here.
 */
public interface Deserializer {
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
}

public interface PrimitiveDeserializer {
    /** A string value, or the text of a number. */
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeNull(): Nothing?
}

/** Walks the members of one object. */
public interface FieldIterator : Deserializer, PrimitiveDeserializer {
    /** The index of the next member's descriptor, an index no descriptor has for an unknown key, or null at the object's end. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
}

/** Walks the elements of one list. */
public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor, block)
