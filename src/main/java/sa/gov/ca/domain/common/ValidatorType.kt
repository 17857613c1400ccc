package sa.gov.ca.domain.common

/**
 * Patterns checked by validate(); each must match the whole value.
 */
enum class ValidatorType(val pattern: String) {
    /** Anything that is not empty. */
    Nullity("(?s).+"),

    /** Saudi mobile number: 05 and eight digits. */
    PhoneNumber("05[0-9]{8}"),

    /** Saudi land line with its area code: 011 to 017 and seven digits. */
    LandLineNumber("01[1-7][0-9]{7}"),

    /** Saudi IBAN: SA and 22 digits. */
    Iban("SA[0-9]{22}"),

    /** At least eight characters with at least one letter and one digit. */
    Password("(?=.*[A-Za-z])(?=.*[0-9]).{8,}"),

    Email("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
}
