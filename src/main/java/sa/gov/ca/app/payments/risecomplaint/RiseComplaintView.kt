/*
 * Callbacks the complaint presenter uses to drive the dialog, loading indicator, errors and
 * success message.
 */
package sa.gov.ca.app.payments.risecomplaint

interface RiseComplaintView {
    fun dismissDialog()
    fun showLoading()
    fun showError(exception: String)
    fun hideLoading()
    /**
     * errorMessage is a string resource id, which the presenter picks from the server error code.
     */
    fun showErrorResource(errorMessage: Int)
    fun showSuccess(successMessage: String)
}
