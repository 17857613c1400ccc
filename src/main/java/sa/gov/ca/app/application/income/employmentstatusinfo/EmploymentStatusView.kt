/*
 * Callbacks the employment status presenter uses to display data and open editing.
 */
package sa.gov.ca.app.application.income.employmentstatusinfo

import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse

interface EmploymentStatusView {
    fun showEmploymentStatus(userIncomeFullResponse: UserIncomeFullResponse)
    fun openEditScreen()
}
