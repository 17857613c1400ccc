/*
 * Optional day, month, year and maxYear values, each defaulting to null.
 */
package sa.gov.ca.app.tickets.raise

data class Date(
    val day: Int? = null,
    val month: Int? = null,
    val year: Int? = null,
    val maxYear: Int? = null,
)
