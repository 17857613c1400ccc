/*
 * Holds a dependent's birth date as separate day, month and year strings.
 */
package sa.gov.ca.domain.applicant.entities.savedependentsrequest

data class DependentDateOfBirthG(
    val day: String,
    val month: String,
    val year: String
)
