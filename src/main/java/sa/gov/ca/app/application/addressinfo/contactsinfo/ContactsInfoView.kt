/*
 * Callbacks the presenter uses to drive the contact screen: loading, rows, three error forms and
 * opening the update screen.
 */
package sa.gov.ca.app.application.addressinfo.contactsinfo

import sa.gov.ca.app.custom_views.CustomListView

interface ContactsInfoView {
    fun setLoading(show: Boolean)
    fun setContactItems(items: ArrayList<CustomListView.Item>)
    fun showErrorMessage(errorMessage: Int)
    fun showError(caException: String)
    fun showErrorDialog(errorMessage: Int)
    fun openUpdateContacts()
}
