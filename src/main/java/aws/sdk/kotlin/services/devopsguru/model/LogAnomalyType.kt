/*
 * Maps the service's log anomaly type codes onto eight singleton subtypes and wraps any other code
 * in SdkUnknown, so an unfamiliar type can be read without error. fromValue goes from string to
 * case, value from case back to string, and values lists the eight known cases in declaration
 * order.
 */
package aws.sdk.kotlin.services.devopsguru.model

/**
 * Kind of a log anomaly.
 */
public sealed class LogAnomalyType {
    /**
     * Upper-case code for singletons; for SdkUnknown, exactly the string given to fromValue or its
     * constructor.
     */
    public abstract val value: String

    public data object BlockFormat: aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType() {
        override val value: String = "BLOCK_FORMAT"
    }

    public data object Format: aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType() {
        override val value: String = "FORMAT"
    }

    public data object HttpCode: aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType() {
        override val value: String = "HTTP_CODE"
    }

    public data object Keyword: aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType() {
        override val value: String = "KEYWORD"
    }

    public data object KeywordToken: aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType() {
        override val value: String = "KEYWORD_TOKEN"
    }

    public data object NewFieldName: aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType() {
        override val value: String = "NEW_FIELD_NAME"
    }

    public data object NumericalNan: aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType() {
        override val value: String = "NUMERICAL_NAN"
    }

    public data object NumericalPoint: aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType() {
        override val value: String = "NUMERICAL_POINT"
    }

    /**
     * A [aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType] instance that is not yet supported by this SDK.
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType()

    public companion object {
        /**
         * Whole-string, case-sensitive match: "KEYWORD" returns Keyword and "KEYWORD_TOKEN"
         * returns KeywordToken, since no prefix matching takes place, while "keyword" returns
         * SdkUnknown("keyword").
         */
        public fun fromValue(`value`: String): aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType = when (value) {
            "BLOCK_FORMAT" -> BlockFormat
            "FORMAT" -> Format
            "HTTP_CODE" -> HttpCode
            "KEYWORD" -> Keyword
            "KEYWORD_TOKEN" -> KeywordToken
            "NEW_FIELD_NAME" -> NewFieldName
            "NUMERICAL_NAN" -> NumericalNan
            "NUMERICAL_POINT" -> NumericalPoint
            else -> SdkUnknown(value)
        }

        /**
         * Eight entries, in the same alphabetical order as fromValue; SdkUnknown never appears, so
         * this enumerates only supported types.
         */
        public fun values(): List<aws.sdk.kotlin.services.devopsguru.model.LogAnomalyType> = listOf(
            BlockFormat,
            Format,
            HttpCode,
            Keyword,
            KeywordToken,
            NewFieldName,
            NumericalNan,
            NumericalPoint,
        )
    }
}
