package sa.gov.ca.app.application.income

import sa.gov.ca.app.custom_views.CustomListView

/**
 * Screen callbacks for the income presenter: three row lists, errors, auth prompts, success and
 * the saving progress.
 */
interface IncomeView {
    fun showIncomeLists(userIncomeItemsList: List<CustomListView.Item>, employmentStatusList: List<CustomListView.Item>, userDependentIncomeItems: List<CustomListView.Item>)
    fun showError(exception: String)
    fun showErrorResId(errorMessage: Int)
    fun showAuthRequired(errorMessage: String)
    fun showEmptyState()
    fun showSuccessMessage(successMessage: String)
    fun showLoading()
    fun hideLoading()
    fun showToast(message: String)
    fun saveIncome()
    fun showAddIncomeDialog()
    fun showUnsavedChangesDialog()
    fun showSubmitIncomeDialog()
    fun openUpdateEmploymentStatus()
}
