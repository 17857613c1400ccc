/*
 * Tells apart the two date kinds: date of birth and ID expiry.
 */
package app.util

enum class DateType {
    DATE_OF_BIRTH,
    ID_EXPIRY_DATE
}
