/*
 * Declares the calls the presenter uses to update the confirm-mobile screen: loading, errors,
 * title, masked number and leaving the screen.
 */
package sa.gov.ca.app.confirmmobile

interface ConfirmMobileView {

    fun showLoading()

    fun hideLoading()

    fun showError(errorMessage: String)

    fun showUnauthorized(unauthorizedErrorMessage: String)

    fun showLoginRequired()

    fun setToolbarTitle(toolbarTitle: String)

    fun showOtpError(errorMessage: String)

    fun showMobile(newMobile: String)

    fun openHome()

    fun finishWithResult()

    fun closeScreen()
}
