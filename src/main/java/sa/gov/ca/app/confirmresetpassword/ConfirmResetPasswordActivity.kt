/*
 * Screen where the user enters a one-time password to confirm a password reset. A click on the
 * confirm button hands the trimmed text to the injected presenter. The presenter answers through
 * the ConfirmResetPasswordView methods: it toggles progress, shows a field or general error, or
 * reports success, which opens the login screen. createPresenter returns the lateinit field, so
 * injection must happen before the base class asks for the presenter.
 */
package sa.gov.ca.app.confirmresetpassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityConfirmResetPasswordBinding
import app.common.ui.showToast
import javax.inject.Inject
import sa.gov.ca.app.login.noraml.LoginActivity

class ConfirmResetPasswordActivity : ConfirmResetPasswordBaseActivity<ActivityConfirmResetPasswordBinding, ConfirmResetPasswordView, ConfirmResetPasswordPresenter>(),
                                     ConfirmResetPasswordView {

    @Inject
    lateinit var presenter: ConfirmResetPasswordPresenter

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, ConfirmResetPasswordActivity::class.java)
        }
    }

    override fun createPresenter(): ConfirmResetPasswordPresenter {
        return presenter
    }

    override fun showError(errorMessage: String) {
        showSnackBar(errorMessage)
    }

    /**
     * Sets RESULT_OK for the caller, opens the login screen and shows the success text as a toast;
     * this activity is not finished here, so it stays on the back stack.
     */
    override fun onPasswordChanged(msg: String) {
        setResult(Activity.RESULT_OK)
        startActivity(LoginActivity.newIntent(this))
        showToast(msg)
    }

    override fun showProgress() {
        // INVISIBLE keeps the button's space in the layout while the spinner runs, so the screen
        // does not shift; hideProgress removes the spinner with GONE instead.
        binding.confirmOtpButton.visibility = View.INVISIBLE
        binding.confirmOtpProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.confirmOtpProgressBar.visibility = View.GONE
        binding.confirmOtpButton.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.toolbar)

        setupListeners()
    }

    override fun showFieldError(errorMessage: String) {
        binding.otpEditText.error = errorMessage
    }

    /**
     * Surrounding whitespace is trimmed, so a password made only of spaces reaches the presenter
     * as an empty string.
     */
    private fun setupListeners() {
        binding.confirmOtpButton.setOnClickListener {
            presenter.confirmResetPassword(
                oneTimePassword = binding.otpEditText.text.toString().trim(),
            )
        }
    }

    override fun createBinding() = ActivityConfirmResetPasswordBinding.inflate(layoutInflater)
}
