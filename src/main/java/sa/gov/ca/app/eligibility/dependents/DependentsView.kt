package sa.gov.ca.app.eligibility.dependents

import sa.gov.ca.app.custom_views.CustomListView

/**
 * Callbacks the presenter uses to push list rows, errors and loading state to the screen.
 */
interface DependentsView {
    fun showItems(list: List<CustomListView.Item>)
    fun showErrorMessage(message: String)
    fun showErrorResource(errorMessage: Int)
    fun showErrorDialog(errorMessage: Int)
    fun setLoading(show: Boolean)
}
