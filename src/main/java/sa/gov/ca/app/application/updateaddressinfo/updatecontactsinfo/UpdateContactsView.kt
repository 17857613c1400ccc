/*
 * Declares what the contacts screen must do: fill the form with the saved mobile, additional
 * mobile, landline, email and email confirmation values, show an error under a given field or in a
 * dialog, report a successful update, and switch between the loading indicator and the content
 * around each request.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo

/**
 * Implemented by UpdateContactsInfoActivity; UpdateContactsInfoPresenter drives every call.
 */
interface UpdateContactsView {

    fun setOldMobile(oldMobile: String)

    fun setOldAdditionalMobileNumber(oldAdditionalMobileNumber: String)

    fun setOldLandlineNumber(oldLandlineNumber: String)

    fun setOldEmail(oldEmail: String)

    fun setOldEmailConfirmation(oldEmailConfirmation: String)

    fun onContactsUpdated(successMessage: String)

    fun showEmailMismatchError(errorMessage: String)

    fun showEmailError(errorMessage: String)

    fun showEmailConfirmationError(errorMessage: String)

    fun showAdditionalMobileError(errorMessage: String)

    fun showLandlineError(errorMessage: String)

    fun showAddressError(errorMessage: String)

    fun showErrorDialog(errorMessage: String)

    /**
     * Called when a request ends.
     */
    fun showContentView()

    /**
     * Called when a request starts.
     */
    fun showLoadingIndicator()
}
