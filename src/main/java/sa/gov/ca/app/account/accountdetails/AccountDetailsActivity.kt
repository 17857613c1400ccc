/*
 * Displays the stored user's personal details as a list, under a toolbar titled with the
 * person-details string and an up button. The presenter reads the details from preferences and
 * passes them to showDetails. showDetails converts them into list rows with createUserDetailsItems
 * and replaces the list's items. Nothing here loads data over the network.
 */
package sa.gov.ca.app.account.accountdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.AccountDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.userdetails.createUserDetailsItems
import sa.gov.ca.R
import sa.gov.ca.domain.user.entities.UserDetails

@AndroidEntryPoint
class AccountDetailsActivity :
    Hilt_AccountDetailsActivity<AccountDetailsBinding, AccountDetailsView, AccountDetailsPresenter>(),
    AccountDetailsView {

    @Inject
    lateinit var presenter: AccountDetailsPresenter

    override fun createPresenter(): AccountDetailsPresenter = presenter

    override fun createBinding(): AccountDetailsBinding {
        return AccountDetailsBinding.inflate(layoutInflater)
    }


    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountDetailsActivity::class.java)
        }
    }

    override fun showDetails(userDetails: UserDetails?) {
        // A null userDetails is passed unchanged to createUserDetailsItems.
        binding.userDetailsList.setItems(createUserDetailsItems(this, userDetails))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        // setSupportActionBar has to run before supportActionBar is used, or the apply block is
        // skipped.
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.person_details)
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
