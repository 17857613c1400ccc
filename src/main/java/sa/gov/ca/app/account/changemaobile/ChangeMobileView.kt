package sa.gov.ca.app.account.changemaobile

/**
 * Callbacks ChangeMobilePresenter uses for loading state, field and general errors, login and
 * authentication redirects, the confirmation step and final success.
 */
interface ChangeMobileView {
    fun openLogin()
    fun showSuccess(successMessage: String)
    fun showLoading()
    fun showError(errorMessage: String)
    fun hideLoading()
    fun showFullAuthRequired(errorMessage: String)
    fun showMobileError(errorMessage: String)
    fun openConfirmMobile(newMobileNumber: String)
}
