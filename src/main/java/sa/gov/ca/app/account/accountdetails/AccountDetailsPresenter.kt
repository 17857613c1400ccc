/*
 * Sends the cached user details from PreferencesManager to the view unchanged, null included; it
 * keeps no state.
 */
package sa.gov.ca.app.account.accountdetails

import android.os.Bundle
import app.base.BasePresenter
import app.util.PreferencesManager

class AccountDetailsPresenter(
    private val preferenceUtil: PreferencesManager,
) : BasePresenter<AccountDetailsView>() {
    override fun onViewBound(savedInstanceState: Bundle?) {

    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        view?.showDetails(preferenceUtil.getUserDetails())
    }

    override fun onSaveState(outState: Bundle?) {

    }


}
