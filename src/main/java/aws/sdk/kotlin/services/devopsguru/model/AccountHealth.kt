/*
 * Holds one account's id and its insight counts, copied once from a builder into read-only
 * properties. Fields the builder left unset stay null. Because equals is not overridden, two
 * instances with equal fields are still unequal.
 */
package aws.sdk.kotlin.services.devopsguru.model

/** The health of one account. */
public class AccountHealth private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val insight: AccountInsightHealth? = builder.insight

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccountHealth = Builder().apply(block).build()
    }

    public class Builder {
        public var accountId: String? = null
        public var insight: AccountInsightHealth? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccountHealth = AccountHealth(this)
    }
}
