/*
 * Shows a form for editing a person's contact numbers and email. The presenter fills the fields
 * through the setOld* callbacks. A tap on the update button trims the four editable values and
 * passes them to the presenter. The presenter answers through the show* methods, which put errors
 * on fields or in alert dialogs and switch between the loading and content states. It finishes
 * with onContactsUpdated, which leaves for the address info screen.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.binding.UpdateCommunicationInfoBinding
import app.common.ui.showErrorAlert
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.addressinfo.AddressInfoActivity

class UpdateContactsInfoActivity :
    UpdateContactsInfoInjectionBase<UpdateCommunicationInfoBinding, UpdateContactsView, UpdateContactsInfoPresenter>(),
    UpdateContactsView {
    /**
     * createPresenter returns this field, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: UpdateContactsInfoPresenter

    /**
     * The primary mobile is shown read-only: the field is disabled, and setupClickListeners never
     * reads it back, so it is not part of the update.
     */
    override fun setOldMobile(oldMobile: String) {
        binding.mobileNumber.setText(Editable.Factory.getInstance().newEditable(oldMobile))
        binding.mobileNumber.isEnabled = false
    }

    override fun setOldAdditionalMobileNumber(oldAdditionalMobileNumber: String) {
        binding.additionalMobileNumber.setText(
            Editable.Factory.getInstance().newEditable(oldAdditionalMobileNumber)
        )
    }

    override fun setOldLandlineNumber(oldLandlineNumber: String) {
        binding.landlineNumber.setText(Editable.Factory.getInstance().newEditable(oldLandlineNumber))
    }

    override fun setOldEmail(oldEmail: String) {
        binding.email.setText(Editable.Factory.getInstance().newEditable(oldEmail))
    }

    override fun setOldEmailConfirmation(oldEmailConfirmation: String) {
        binding.emailConfirm.setText(Editable.Factory.getInstance().newEditable(oldEmailConfirmation))
    }

    /**
     * Finishing after starting AddressInfoActivity takes this form off the back stack, so pressing
     * back does not return to the submitted form.
     */
    override fun onContactsUpdated(successMessage: String) {
        showToast(successMessage)
        startActivity(Intent(this, AddressInfoActivity::class.java))
        finish()
    }


    /**
     * While a request runs, the button is GONE and cannot be tapped, which prevents a second
     * submit until showContentView brings it back.
     */
    override fun showLoadingIndicator() {
        binding.updateProgressBar.visibility = View.VISIBLE
        binding.updateButton.visibility = View.GONE
    }

    override fun showAdditionalMobileError(errorMessage: String) {
        binding.additionalMobileNumber.error = errorMessage
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showContentView() {
        binding.updateProgressBar.visibility = View.GONE
        binding.updateButton.visibility = View.VISIBLE
    }

    /**
     * A mismatch is the fault of the pair, so both email fields get the same message.
     */
    override fun showEmailMismatchError(errorMessage: String) {
        binding.email.error = errorMessage
        binding.emailConfirm.error = errorMessage
    }

    /**
     * Errors that belong to no single field go to an alert dialog instead of an inline field
     * error.
     */
    override fun showAddressError(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    override fun showEmailError(errorMessage: String) {
        binding.email.error = errorMessage
    }

    override fun showEmailConfirmationError(errorMessage: String) {
        binding.emailConfirm.error = errorMessage
    }

    override fun showLandlineError(errorMessage: String) {
        binding.landlineNumber.error = errorMessage
    }

    override fun showErrorDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    override fun createPresenter() = presenter

    override fun createBinding(): UpdateCommunicationInfoBinding =
        UpdateCommunicationInfoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupClickListeners()
        // Focus starts on the additional mobile because the primary mobile field is disabled.
        binding.additionalMobileNumber.requestFocus()
    }

    /**
     * A member extension, usable only inside this activity; it hides the soft keyboard for the
     * window that holds the view.
     */
    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun setupClickListeners() {
        binding.updateButton.setOnClickListener {
            it.hideKeyboard()

            // The arguments are positional Strings in the order landline, additional mobile,
            // email, confirmation, which matches submitContactInfo. Swapping two of them still
            // compiles but sends the values to the wrong fields.
            presenter.submitContactInfo(
                binding.landlineNumber.text.toString().trim(),
                binding.additionalMobileNumber.text.toString().trim(),
                binding.email.text.toString().trim(),
                binding.emailConfirm.text.toString().trim(),
            )
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.title_contacts_info))
            setDisplayHomeAsUpEnabled(true)
        }

    }

    companion object

}
