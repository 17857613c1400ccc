/*
 * Same day, month and year string shape as DependentDateOfBirthG, kept as its own type.
 */
package sa.gov.ca.domain.applicant.entities.savedependentsrequest

data class DependentDateOfBirthH(
    val day: String,
    val month: String,
    val year: String
)
