/*
 * Lists the callbacks the add-income presenter drives: picker option lists, field errors, loading
 * state, error and auth messages, and the save result.
 */
package sa.gov.ca.app.application.income.addincomeinfo

interface AddIncomeInfoView {
    fun showNoDependents()
    fun showGeneralError(errorMessage: String)
    fun showLoading()
    fun hideLoading()
    fun showNoDataError(errorMessage: String)
    fun showAuthRequired(errorMessage: String)
    fun onIncomeSaved()
    fun showOtherSourceError(errorMessage: String)
    /**
     * The presenter uses this as an index into the loaded dependents list.
     */
    fun getSelectedDependentIndex(): Int
    fun showIncomeTypes(optionsList: ArrayList<String>, selectedOption: Int)
    fun showMonthlyIncomeError(errorMessage: String)
    fun showIncomeSourceOptions(optionsList: ArrayList<String>, selectedOption: Int)
    fun showDependentOptions(optionsList: ArrayList<String>, selectedOption: Int)
}
