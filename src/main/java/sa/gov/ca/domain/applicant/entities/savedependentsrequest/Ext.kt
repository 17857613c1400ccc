/*
 * Pairs a Boolean flag for an optional document with an integer profile status.
 */
package sa.gov.ca.domain.applicant.entities.savedependentsrequest

data class Ext(
    val dssBeneficiaryOptionalDocument: Boolean,
    val dssBeneficiaryProfileStatus: Int
)
