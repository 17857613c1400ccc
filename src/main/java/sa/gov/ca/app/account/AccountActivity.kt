/*
 * Shows the signed-in user's name above a three-entry menu: person details, change password and
 * change mobile. A tap passes the row index to the presenter as an AccountScreen value. The
 * presenter then calls back one of the open methods, which starts the matching screen. The
 * presenter is injected and handed to the base class through createPresenter, so the view never
 * picks a screen on its own.
 */
package sa.gov.ca.app.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import binding.AccountBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.account.accountdetails.AccountDetailsActivity
import sa.gov.ca.app.account.changemaobile.ChangeMobileActivity
import sa.gov.ca.app.account.changepassword.ChangePasswordActivity
import sa.gov.ca.app.custom_views.CustomListView

@AndroidEntryPoint
class AccountActivity :
    Hilt_AccountActivity<AccountBinding, AccountView, AccountPresenter>(),
    AccountView {

    @Inject
    lateinit var presenter: AccountPresenter

    override fun createPresenter(): AccountPresenter = presenter

    override fun createBinding(): AccountBinding {
        return AccountBinding.inflate(layoutInflater)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountActivity::class.java)
        }
    }

    /**
     * The presenter calls this with the cached user's name, and the menu is filled here as well,
     * so the rows appear only after that call, even when the name is null.
     */
    override fun showUserName(name: String?) {
        binding.userName.text = name
        // Row order has to match AccountScreen exactly: the second row has index 1, which resolves
        // to CHANGE_PASSWORD.
        binding.itemList.setItems(
            arrayListOf(
                CustomListView.Item(
                    title = getString(R.string.person_details),
                    leftImageResId = R.drawable.ic_profile,
                ),
                CustomListView.Item(
                    title = getString(R.string.change_password),
                    leftImageResId = R.drawable.ic_password,
                ),
                CustomListView.Item(
                    title = getString(R.string.change_mobile),
                    leftImageResId = R.drawable.ic_mobile_number,
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupItemClickListener()
    }

    private fun setupItemClickListener() {
        // Item positions follow the order of AccountScreen
        binding.itemList.setOnItemClickListener {
            // values() is indexed directly, so a row without a matching enum entry throws
            // ArrayIndexOutOfBoundsException; index 2 gives CHANGE_MOBILE.
            presenter.openScreen(AccountPresenter.AccountScreen.values()[it])
        }
    }

    private fun setupToolbar() {
        // The included toolbar has to be set as the support action bar first, or supportActionBar
        // is null and the title block is skipped.
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.account)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun openAccountDetails() {
        startActivity(
            AccountDetailsActivity.createIntent(this)
        )
    }

    override fun openChangePassword() {
        startActivity(
            ChangePasswordActivity.createIntent(this, false)
        )
    }

    override fun openChangeMobile() {
        startActivity(
            ChangeMobileActivity.createIntent(this)
        )
    }


}
