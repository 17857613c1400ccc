package sa.gov.ca.domain.common

import java.util.regex.Pattern

/**
 * Returns false for null or empty input. Otherwise the whole string must match types.pattern.
 */
fun validate(value: String?, types: ValidatorType): Boolean {
    val nullValue = !(value.isNullOrEmpty())
    // The && stops a null value from reaching Pattern.matches. Partial matches fail: with pattern
    // [0-9]+, "12a" is false.
    return nullValue && Pattern.matches(types.pattern, value)
}

/**
 * Receiver form of validate(value, types), as the use cases call it.
 */
@JvmName("validateReceiver")
fun String?.validate(types: ValidatorType): Boolean = validate(this, types)
