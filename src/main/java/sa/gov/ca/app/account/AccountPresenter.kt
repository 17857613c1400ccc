/*
 * Reads the cached user details from PreferencesManager to supply the displayed name, and turns
 * menu choices into navigation calls on the view. It keeps no state, so the save and bind hooks
 * stay empty.
 */
package sa.gov.ca.app.account

import android.os.Bundle
import app.base.BasePresenter
import app.util.PreferencesManager

class AccountPresenter(
    private val preferenceUtil: PreferencesManager,
) : BasePresenter<AccountView>() {

    override fun onViewBound(savedInstanceState: Bundle?) {

    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // A missing user or name passes null, and the view still builds its menu.
        view?.showUserName(preferenceUtil.getUserDetails()?.name)
    }

    override fun onSaveState(outState: Bundle?) {

    }

    fun openScreen(accountScreen: AccountScreen) {
        // The when covers every enum value, so adding an AccountScreen entry requires a new branch
        // here.
        when (accountScreen) {
            AccountScreen.ACCOUNT_DETAILS -> {
                view?.openAccountDetails()
            }
            AccountScreen.CHANGE_PASSWORD -> {
                view?.openChangePassword()
            }
            AccountScreen.CHANGE_MOBILE -> {
                view?.openChangeMobile()
            }
        }
    }

    enum class AccountScreen {
        ACCOUNT_DETAILS,
        CHANGE_PASSWORD,
        CHANGE_MOBILE
    }
}
