/*
 * Shows the user's IBAN and its status, leaving loading and status mapping to the injected
 * presenter and implementing the view calls it makes. Tapping the edit menu item opens one
 * confirmation dialog. Confirming goes through the presenter back to openUpdateIban, which either
 * asks the user to complete their profile or starts the update screen for a result. A successful
 * result makes the presenter reload the account.
 */
package sa.gov.ca.app.application.bankaccountinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.FragmentBankAccountInfoBinding
import app.common.ui.ifNull
import app.common.ui.showMessageDialog
import app.dialog.IbanDialogFragment
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity

class BankAccountInfoActivity :
    BankAccountInfoBase<FragmentBankAccountInfoBinding, BankAccountInfoView, BankAccountInfoPresenter>(),
    BankAccountInfoView {
    /**
     * Reference to the edit dialog currently shown; it is cleared on dismiss so a later tap on
     * edit can create a new one.
     */
    private var editFragment: IbanDialogFragment? = null

    private fun showEditDialog() {
        // Only one edit dialog is shown at a time
        editFragment.ifNull {
            editFragment = IbanDialogFragment.newInstance()
            (editFragment)?.show(supportFragmentManager, IbanDialogFragment::class.java.name)
            editFragment?.setOnDismissListener {
                editFragment = null
            }
            // Confirming asks the presenter, which calls openUpdateIban back on this activity, and
            // then closes the dialog.
            editFragment?.setOnConfirmListener {
                presenter.requestUpdateIban()
                editFragment?.dismiss()
            }
        }
    }

    @Inject
    lateinit var presenter: BankAccountInfoPresenter

    override fun createBinding() = FragmentBankAccountInfoBinding.inflate(layoutInflater)

    /**
     * Returns the injected field, so calling it before injection would throw because presenter is
     * lateinit.
     */
    override fun createPresenter() = presenter
    override fun showInterimIban(interimIBAN: String) {
        binding.updateMessage.visibility = View.VISIBLE
        // The interim IBAN sits between two localized message parts, joined with single spaces.
        binding.updateMessage.text = getString(R.string.update_iban_message) + " " + interimIBAN + " " +
                getString(R.string.update_iban_message2)
    }

    override fun hideInterimIban() {
        // INVISIBLE rather than GONE keeps the message's space in the layout.
        binding.updateMessage.visibility = View.INVISIBLE
    }

    override fun showError(exception: String) {
        binding.stateView.showError(exception)
    }

    override fun showStateError(errorMessage: Int) {
        binding.stateView.showError(getString(errorMessage))
    }

    override fun showToast(errorMessage: Int) {
        val message = getString(errorMessage)
        showMessage(message)
    }

    override fun showLoading(show: Boolean) {
        binding.stateView.showLoading(show)
    }


    /**
     * A successful return from the update screen reloads the account so the new status is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is used when opening UpdateIbanActivity
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.loadBankAccount()
        }
    }


    companion object {
        fun createIntent(context: Context) = Intent(context, BankAccountInfoActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.also {
            it.setTitle(getString(R.string.title_bank_account_info))
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.editButton) {
            showEditDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showIbanInfo(ibanNumber: String?, ibanStatusIcon: Int, ibanStatus: String, ibanStatusColor: Int) {
        // A null IBAN shows the localized none text; the icon, text and colour resource ids come
        // from the presenter's status mappings.
        binding.iban.text = ibanNumber ?: getString(R.string.none)
        binding.statusIbanIcon.setImageResource(ibanStatusIcon)
        binding.tvStatusIban.text = ibanStatus
        binding.tvStatusIban.setTextColor(ContextCompat.getColor(this, ibanStatusColor))
    }

    /**
     * Without cached account data there is nothing to pass to the update screen, so the user is
     * told to finish their profile on the web. Otherwise the cached response is passed and the
     * screen starts with request code 1, which onActivityResult matches.
     */
    override fun openUpdateIban() {
        if (presenter.getBankAccountInfo() == null) {
            val msg = getString(R.string.please_complete_your_profile_in_web)
            showMessageDialog(msg)
        } else {
            val intent = UpdateIbanActivity.launcher.createIntent(this, presenter.getBankAccountInfo())
            startActivityForResult(intent, 1)
        }
    }
}
