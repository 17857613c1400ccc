/*
 * Callbacks through which the income presenter shows an entry and opens editing.
 */
package sa.gov.ca.app.application.income.incomeinfo

import sa.gov.ca.domain.applicant.entities.UserIncomeResponse

interface IncomeInfoView {
    fun showIncomeInfo(userIncomeResponse: UserIncomeResponse)
    fun openEditScreen()
}
