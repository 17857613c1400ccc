/*
 * Screen callbacks driven by the presenter: option lists with a preselected position, the entry's
 * previous values, per-field errors, progress and error messages, and completion or close signals.
 */
package sa.gov.ca.app.application.income.updateincomeinfo

interface UpdateIncomeInfoView {

    fun showErrorMessage(errorMessage: String)

    fun hideProgress()

    fun showErrorToast(errorMessage: String)

    fun showAuthenticationRequired(errorMessage: String)

    /**
     * selectedOption can be -1 when the current type's label is not found among the options.
     */
    fun showIncomeTypeOptions(optionsList: ArrayList<String>,selectedOption: Int)

    fun showIncomeSourceOptions(optionsList: ArrayList<String>,selectedOption: Int)

    fun closeScreen()

    fun showMonthlyTotalIncome(oldMonthlyTotalIncome: String)

    fun showOtherIncomeSource(oldDetermineSourceOfIncome: String)

    fun onIncomeInfoUpdated()

    fun showMonthlyIncomeError(errorMessage: String)

    fun showOtherIncomeSourceError(errorMessage: String)


}
