/*
 * Declares the screen callbacks ChangePasswordPresenter calls: field errors, messages, progress,
 * back-button state, and the exits to close, the dashboard or login. ChangePasswordActivity
 * implements them.
 */
package sa.gov.ca.app.account.changepassword

interface ChangePasswordView {
    fun showSuccessAndClose(successMessage: String)

    fun showSuccessAndGoToDashboard(successMessage: String)

    fun showNewPasswordError(errorMessage: String)

    fun showOldPasswordError(errorMessage: String)

    fun showConfirmPasswordError(errorMessage: String)

    fun showOldAndNewError(errorMessage: String)

    fun showNewAndConfirmError(errorMessage: String)

    fun navigateToLogin()

    fun showBackButton()

    fun hideBackButton()

    fun showError(errorMessage: String)

    fun showAuthRequiredError(errorMessage: String)

    fun showProgress()

    fun hideProgress()

    fun closeScreen()
}
