/*
 * Runs the screen where the user enters a new IBAN for the account passed in by createIntent. Each
 * text change goes to the presenter's validateIban, which toggles the check icon, and the save
 * button hands the trimmed text and checkbox state to executeUpdate. The presenter answers only
 * through the UpdateIbanView overrides: field errors, toasts, the yes/no confirmation, loading and
 * the success dialog. Choosing yes on the confirmation calls submitIban, and closing the success
 * dialog finishes the activity.
 */
package sa.gov.ca.app.application.updateiban

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.UpdateIbanBinding
import app.dialog2.AlertDialogFragment
import app.common.ui.ifNull
import app.common.ui.showErrorAlert as showErrorAlertMessage
import app.common.ui.showMessageDialog as showErrorDialogMessage
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialog
import sa.gov.ca.app.dialogs.success_dialog.SuccessDialog
import sa.gov.ca.app.dialogs.success_dialog.SuccessDialogUIParam
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse

class UpdateIbanActivity :
    UpdateIbanBaseActivity<UpdateIbanBinding, UpdateIbanView, UpdateIbanPresenter>(),
    UpdateIbanView {

    /**
     * Stores the account under the presenter's OLD_IBAN_ARG_KEY; when item is null nothing usable
     * is stored there, and the presenter keeps no old account.
     */
    companion object launcher {
        fun createIntent(
            context: Context,
            item: BankAccountInfoResponse?,
        ) = Intent(context, UpdateIbanActivity::class.java).apply {
            putExtra(UpdateIbanPresenter.OLD_IBAN_ARG_KEY, item)
        }
    }

    /**
     * Also returned by createPresenter, so the base class and this activity call the same
     * instance.
     */
    @Inject
    lateinit var presenter: UpdateIbanPresenter
    private val correctIcon: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_correct_icon)
    }

    /**
     * Non-null only while a success dialog is on screen; showSuccess checks it so a second success
     * callback does not stack another dialog.
     */
    private var successDialog: SuccessDialog? = null

    override fun createBinding() = UpdateIbanBinding.inflate(layoutInflater)

    override fun createPresenter() = presenter

    /**
     * The watcher is attached before focus is requested, so text typed from the start is
     * validated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupSaveButton()
        setupIbanTextWatcher()
        binding.newIbanEditText.requestFocus()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.title = getString(R.string.title_bank_account_info)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupSaveButton() {
        binding.changeIbanButton.setOnClickListener { onSaveClicked(it) }
    }

    /**
     * Clears the field's error and focus and hides the keyboard before the request, so an old
     * message is not left beside a new result. Only leading and trailing spaces are trimmed; inner
     * spaces are sent as typed.
     */
    private fun onSaveClicked(view: View) {
        with(binding.newIbanEditText) {
            error = null
            clearFocus()
            setError(null, null)
        }
        view.hideKeyboard()
        presenter.executeUpdate(
            newIban = binding.newIbanEditText.text.toString().trim(),
            isBankAccountChecked = binding.acceptCheckBox.isChecked
        )
    }

    /**
     * Reads the field again when yes is pressed, so any edit made while the dialog was open is
     * what gets submitted.
     */
    private val confirmListener = DialogInterface.OnClickListener { _, _ ->
        presenter.submitIban(binding.newIbanEditText.text.toString().trim())
    }

    private fun setupIbanTextWatcher() {
        binding.newIbanEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Runs on every change, so the check icon follows each keystroke; it only toggles the
            // icon and never sets a field error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.validateIban(binding.newIbanEditText.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Shown when the presenter gets CHANGE_OLD_IBAN_CONFIRMATION; choosing no just closes the
     * dialog without sending anything.
     */
    override fun showEditConfirmation() {
        val dialog = AlertDialogFragment()
        dialog.setTitleResId(R.string.confirmation)
        dialog.setMessageResId(R.string.confirmation_message)
        dialog.setPositiveButtonResId(R.string.yes)
        dialog.setPositiveListener(confirmListener)
        dialog.setNegativeButtonResId(R.string.no)
        dialog.show(supportFragmentManager, "dialogEditIBAN")
    }

    override fun setCorrectIconVisible(show: Boolean) {
        binding.correctIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Driven by the presenter's onShowProgress with true at the start of a request and false at
     * the end.
     */
    override fun showLoading(show: Boolean) {
        with(binding) {
            stateView.showLoading(show)
            changeIbanButton.visibility = View.VISIBLE
        }
    }

    override fun clearError() {
        binding.newIbanEditText.error = null
    }

    override fun showErrorDialog(errorMessage: String) = showErrorDialogMessage(errorMessage)

    override fun showErrorAlert(errorMessage: String) = showErrorAlertMessage(errorMessage)

    /**
     * When the dialog is dismissed the reference is cleared and the activity finishes, so the
     * screen closes once the user leaves the success message.
     */
    override fun showSuccess(iban: String) {
        successDialog.ifNull {
            successDialog = SuccessDialog.newInstance(buildSuccessContent(iban))
            successDialog?.show(
                supportFragmentManager,
                ReapplyDialog::class.java.name
            )
            successDialog?.setOnDismissListener {
                successDialog = null
                finish()
            }
        }
    }

    /**
     * The new IBAN is formatted into the message string, so the user sees the exact value that was
     * saved.
     */
    private fun buildSuccessContent(newIban: String) =
        SuccessDialogUIParam(
            title = getString(R.string.change_account_bank),
            message = getString(R.string.msg_update_bank_account, newIban)
        )

    /**
     * Uses the view's window token, so it works for whichever view was clicked; flag 0 means no
     * special hide options.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Stays on the field until clearError runs at the start of the next executeUpdate.
     */
    override fun showIbanError(errorMessage: String) {
        binding.newIbanEditText.error = errorMessage
    }
}
