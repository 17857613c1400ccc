/*
 * Contract the presenter drives: list rows, an inline message as text or a string resource, a
 * toast, a spinner toggle and navigation to editing.
 */
package sa.gov.ca.app.application.addressinfo.postalladdress

import androidx.annotation.StringRes
import sa.gov.ca.app.custom_views.CustomListView

interface PostalAddressView {
    fun showError(errorMessage: String)

    fun showItems(items: ArrayList<CustomListView.Item>)
    fun showErrorMessage(@StringRes errorMessage: Int)
    fun showErrorToast(@StringRes errorMessage: Int)
    fun showLoading(show: Boolean)
    fun navigateToUpdate()
}
