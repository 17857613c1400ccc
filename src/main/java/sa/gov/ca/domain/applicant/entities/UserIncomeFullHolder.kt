/*
 * Adds a mutable isModified flag to the income response. The data-class equals and copy use only
 * that flag.
 */
package sa.gov.ca.domain.applicant.entities

data class UserIncomeFullHolder(
    var isModified: Boolean = false
) : UserIncomeFullResponse()
