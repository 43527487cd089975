/*
 * Maps the wire strings for a resource-collection update action to typed values. fromValue turns
 * "ADD" and "REMOVE" into their singleton objects and wraps any other string in SdkUnknown, so an
 * unrecognised value is kept rather than rejected.
 */
package aws.sdk.kotlin.services.devopsguru.model

public sealed class UpdateResourceCollectionAction {
    public abstract val value: String

    public object Add : UpdateResourceCollectionAction() {
        override val value: kotlin.String = "ADD"

        override fun toString(): kotlin.String = "Add"
    }

    public object Remove : UpdateResourceCollectionAction() {
        override val value: kotlin.String = "REMOVE"

        override fun toString(): kotlin.String = "Remove"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UpdateResourceCollectionAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<UpdateResourceCollectionAction> by lazy { listOf(Add, Remove) }

        /**
         * Matching is exact and case-sensitive, so "add" yields SdkUnknown("add").
         */
        public fun fromValue(value: kotlin.String): UpdateResourceCollectionAction = when (value) {
            "ADD" -> Add
            "REMOVE" -> Remove
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known actions and never any SdkUnknown.
         */
        public fun values(): List<UpdateResourceCollectionAction> = values
    }
}
