/*
 * Immutable value record of three strings and one integer, compared field by field.
 */
package sa.gov.ca.domain.applicant.entities.savedependentsrequest

data class Group11(
    val Applicant_Document_By_Pass_Status: String,
    val Applicant_Document_Is_Required: String,
    val HoH_Category: Int,
    val ID: String
)
