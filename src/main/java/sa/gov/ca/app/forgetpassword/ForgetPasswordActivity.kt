/*
 * Hosts the password reset form. It reads the ID number, passwords and mobile numbers from the
 * bound layout and passes them, trimmed, to the presenter, which answers through the view
 * callbacks below. Editing the ID number clears any picked birth date. Tapping the date field asks
 * the presenter to open a picker, and the chosen date comes back through onDateSelected and
 * returns to the presenter. Errors are set on single fields or shown as a snackbar, and the send
 * button swaps with a progress bar while a request runs.
 */
package sa.gov.ca.app.forgetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.ForgetPasswordBinding
import app.common.ui.hideKeyboard
import sa.gov.ca.app.custom_views.DatePickerFragment
import app.util.DateType
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.confirmresetpassword.ConfirmResetPasswordActivity

/**
 * An activity that lets user to change password
 */
class ForgetPasswordActivity : ForgetPasswordBaseActivity<ForgetPasswordBinding, ForgetPasswordView, ForgetPasswordPresenter>(), ForgetPasswordView,
    DatePickerFragment.OnDateSelectedListener {

    /**
     * createPresenter returns this injected instance and the listeners call it directly, so as a
     * lateinit property it must be set before either is used, or access throws.
     */
    @Inject
    lateinit var presenter: ForgetPasswordPresenter

    override fun createBinding(): ForgetPasswordBinding {
        return ForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ForgetPasswordPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupListeners()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.reset_password)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupListeners() {

        binding.userIdNumberEdit.addTextChangedListener(object : TextWatcher {

            // Any change to the ID number drops the chosen birth date. The presenter picks Hijri
            // or Gregorian from the ID's first character, so an earlier pick may belong to the
            // other calendar.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // clean date of birth
                presenter.resetDateOfBirth()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })

        // The current ID text goes along so the presenter can choose which calendar the picker
        // uses.
        binding.dateOfBirthEdit.setOnClickListener {
            presenter.onDateLabelInput(
                DateType.DATE_OF_BIRTH,
                binding.userIdNumberEdit.text.toString().trim()
            )
        }

        binding.sendButton.setOnClickListener {
            hideKeyboard()
            // All five values are trimmed here. The birth date is not passed, because the
            // presenter keeps it from the last pick.
            presenter.submitResetRequest(
                binding.userIdNumberEdit.text.toString().trim(),
                binding.newPasswordEdit.text.toString().trim(),
                binding.confirmNewPasswordEdit.text.toString().trim(),
                binding.mobileNumberEdit.text.toString().trim(),
                binding.confirmMobileNumberEdit.text.toString().trim()
            )
        }
    }

    override fun showUserIdError(errorMessage: String) {
        binding.userIdNumberEdit.error = errorMessage
    }

    override fun showDateOfBirthError(errorMessage: String) {
        binding.dateOfBirthEdit.error = errorMessage
    }

    override fun showDatePicker(
        maxYear: Int,
        year: Int,
        month: Int,
        day: Int,
        isGregorian:Boolean
    ) {
        // The fragment is shown under the tag DatePickerFragment, the same tag onDateSelected
        // looks up to dismiss it.
        val dateInfo = DatePickerFragment.DateInfo(maxYear, year, month, day)
        DatePickerFragment.newInstance(dateInfo,isGregorian).show(supportFragmentManager, "DatePickerFragment")
    }

    override fun showNewPasswordError(errorMessage: String) {
        binding.newPasswordEdit.error = errorMessage
    }

    override fun showConfirmPasswordError(errorMessage: String) {
        binding.confirmNewPasswordEdit.error = errorMessage
    }

    override fun showMobileError(errorMessage: String) {
        binding.mobileNumberEdit.error = errorMessage
    }

    override fun showConfirmMobileError(errorMessage: String) {
        binding.confirmMobileNumberEdit.error = errorMessage
    }

    override fun showDateOfBirth(dateOfBirthString: String) {
        binding.dateOfBirthEdit.setText(dateOfBirthString)
        // Filling in a date clears any leftover date-of-birth error on the field.
        binding.dateOfBirthEdit.error = null
    }

    override fun clearDateOfBirth() {
        binding.dateOfBirthEdit.setText(null)
    }

    /**
     * The presenter stores and formats the pick first, and then the picker is found by its tag and
     * dismissed.
     */
    override fun onDateSelected(day: Int, month: Int, year: Int, maxYear: Int) {
        presenter.onDatePicked(day, month, year, maxYear)

        val fragment =
            supportFragmentManager.findFragmentByTag("DatePickerFragment") as DatePickerFragment
        fragment.dismiss()
    }

    override fun showPasswordMismatchError(errorMessage: String) {
        // A password mismatch marks both password fields with the same message.
        binding.newPasswordEdit.error = errorMessage
        binding.confirmNewPasswordEdit.error = errorMessage
    }

    override fun navigateToConfirmReset() {
        startActivity(ConfirmResetPasswordActivity.createIntent(this))
    }

    override fun showMobileMismatchError(errorMessage: String) {
        binding.mobileNumberEdit.error = errorMessage
        binding.confirmMobileNumberEdit.error = errorMessage
    }

    /**
     * The presenter calls this for API error code 13, and it only makes the mobile number layout
     * visible.
     */
    override fun showLoading() {
        binding.mobileNumberLayout.visibility = View.VISIBLE
    }

    override fun showProgress() {
        // The progress bar replaces the send button, so the button can't be tapped again while a
        // request runs.
        binding.sendButton.visibility = View.GONE
        binding.sendProgressBar.visibility = View.VISIBLE
    }

    override fun showMessage(errorMessage: String) {
        showSnackBar(errorMessage)
    }

    override fun hideProgress() {
        binding.sendProgressBar.visibility = View.GONE
        binding.sendButton.visibility = View.VISIBLE
    }

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, ForgetPasswordActivity::class.java)
        }
    }
}
