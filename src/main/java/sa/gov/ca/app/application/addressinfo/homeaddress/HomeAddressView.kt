/*
 * Calls the presenter makes on its screen; Int parameters are string resource ids the implementer
 * resolves to text.
 */
package sa.gov.ca.app.application.addressinfo.homeaddress

import sa.gov.ca.app.custom_views.CustomListView

interface HomeAddressView {

    fun showErrorMessage(errorMessage: String)

    fun showErrorMessageId(errorMessage: Int)

    fun showItems(items: ArrayList<CustomListView.Item>)

    fun showProgressBar(show: Boolean)

    fun showErrorSnackbar(errorMessage: Int)

    fun openUpdateAddress()
}
