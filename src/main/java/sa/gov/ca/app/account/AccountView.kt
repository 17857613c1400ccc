package sa.gov.ca.app.account

/**
 * Callbacks that AccountPresenter uses to show the name and open sub-screens.
 */
interface AccountView {
    fun openChangeMobile()
    fun openAccountDetails()
    fun showUserName(name: String?)
    fun openChangePassword()
}
