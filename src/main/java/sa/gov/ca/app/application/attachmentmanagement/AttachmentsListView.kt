/*
 * Contract the presenter drives: loading state, list rows, inline error text, and resource-id
 * alerts.
 */
package sa.gov.ca.app.application.attachmentmanagement

import sa.gov.ca.app.custom_views.CustomListView

interface AttachmentsListView {
    fun showLoading(show: Boolean)
    fun showItems(it: List<CustomListView.Item>)
    fun showError(exception: String)
    fun showErrorMessage(errorMessage: Int)
}
