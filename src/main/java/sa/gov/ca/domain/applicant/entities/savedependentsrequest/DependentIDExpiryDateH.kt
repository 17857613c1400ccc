/*
 * Holds a dependent's ID expiry date as separate day, month and year strings.
 */
package sa.gov.ca.domain.applicant.entities.savedependentsrequest

data class DependentIDExpiryDateH(
    val day: String,
    val month: String,
    val year: String
)
