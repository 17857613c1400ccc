/*
 * Contract the presenter uses to fill the status picker and leave.
 */
package sa.gov.ca.app.application.income.updateemploymentstatusinfo

interface EmploymentStatusView {
    fun showEmploymentOptions(optionsList: ArrayList<String>, selectedOption: Int)
    fun navigateBackToIncome()
}
