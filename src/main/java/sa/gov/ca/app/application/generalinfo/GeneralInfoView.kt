/*
 * Callbacks the presenter uses to drive the screen: rows, progress, inline messages, error dialogs
 * and the update screen.
 */
package sa.gov.ca.app.application.generalinfo

import sa.gov.ca.app.custom_views.CustomListView

interface GeneralInfoView {
    fun openUpdateScreen()
    fun showMessage(message: String)
    fun showError(errorMessage: Int)
    fun showErrorDialog(errorMessage: Int)
    fun showProgress(show: Boolean)
    fun showItems(items: ArrayList<CustomListView.Item>)
}
