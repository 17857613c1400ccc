/*
 * Contract the presenter uses to drive the update-dependent-income screen: filling old values and
 * option lists with a preselected index, showing field errors, messages and dialogs, asking for
 * delete confirmation and leaving for the income screen.
 */
package sa.gov.ca.app.application.income.updatedependentsincomeinfo

interface UpdateDependentsIncomeView {

    fun showMonthlyIncome(oldMonthlyTotalIncome: String?)
    fun showSourceOfIncome(oldDetermineSourceOfIncome: String?)
    fun showErrorMessage(errorMessage: String)
    fun showContent()
    fun showErrorToast(errorMessage: String)
    fun showErrorDialog(errorMessage: String)
    fun navigateToIncome()
    fun showSourceError(errorMessage: String)
    fun showDeleteConfirmation()
    fun showIncomeTypeOptions(optionsList: ArrayList<String>, selectedOption: Int)
    fun showMonthlyIncomeError(errorMessage: String)
    fun showIncomeSourceOptions(optionsList: ArrayList<String>, selectedOption: Int)
    fun showDependentsOptions(optionsList: ArrayList<String>, selectedOption: Int)
}
