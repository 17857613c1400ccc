/*
 * Callbacks the presenter uses to drive the IBAN screen: field errors, dialogs, toasts, loading
 * state and the validity icon.
 */
package sa.gov.ca.app.application.updateiban

interface UpdateIbanView {

    fun showMessage(message: String)

    fun showEditConfirmation()

    fun setCorrectIconVisible(show: Boolean)

    fun showLoading(show: Boolean)

    fun clearError()

    fun showErrorDialog(errorMessage: String)

    fun showErrorAlert(errorMessage: String)

    fun showSuccess(iban: String)

    fun showIbanError(errorMessage: String)
}
