/*
 * Hosts the change-password form and acts as the ChangePasswordView that ChangePasswordPresenter
 * drives. The submit button passes the three trimmed fields to the presenter. The presenter
 * answers through the view callbacks here: field errors, toasts or snackbars, progress toggling,
 * and one of two success exits. The back press is handed to the presenter as well, so whether the
 * screen can be left depends on the reset flag that createIntent stores in the intent extras.
 */
package sa.gov.ca.app.account.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityChangePasswordBinding
import app.common.ui.showToast
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.dashboard.DashboardActivity
import sa.gov.ca.app.login.noraml.LoginActivity

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ActivityChangePasswordBinding, ChangePasswordView, ChangePasswordPresenter>(), ChangePasswordView {

    /**
     * Injected by Hilt; createPresenter hands this same instance to the base class, so the
     * listeners and callbacks here all talk to one presenter.
     */
    @Inject
    lateinit var presenter: ChangePasswordPresenter

    override fun createPresenter(): ChangePasswordPresenter = presenter

    override fun createBinding(): ActivityChangePasswordBinding = ActivityChangePasswordBinding.inflate(layoutInflater)

    companion object {
        // Stores the flag under the key the presenter reads in onArgumentsReceived; passing true
        // hides the back button and sends a successful change on to the dashboard.
        fun createIntent(context: Context, needsPasswordReset: Boolean) =
            Intent(context, ChangePasswordActivity::class.java)
            .putExtra(ChangePasswordPresenter.ARG_NEED_PASSWORD_RESET, needsPasswordReset)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        bindListeners()
    }

    private fun bindListeners() {
        binding.changePasswordButton.setOnClickListener {
            submitForm(it)
        }
    }

    /**
     * Fields are trimmed before sending, so a value of only spaces arrives as empty and leading or
     * trailing spaces never reach validation.
     */
    private fun submitForm(view: View)  {
        presenter.changePassword(
            oldPassword = binding.currentPasswordEditText.text.toString().trim(),
            newPassword = binding.newPasswordEditText.text.toString().trim(),
            confirmNewPassword = binding.confirmNewPasswordEditText.text.toString().trim())
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setTitle(getString(R.string.change_password))
    }

    /**
     * onBackPressed routes to the presenter, which closes the screen here because the presenter
     * calls this only when no reset is needed.
     */
    override fun showSuccessAndClose(successMessage: String) {
        onBackPressed()
        Toast.makeText(this, successMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Used in reset mode, where back is ignored, so the screen is finished explicitly after the
     * dashboard is started.
     */
    override fun showSuccessAndGoToDashboard(successMessage: String) {
        Toast.makeText(this, successMessage, Toast.LENGTH_LONG).show()
        startActivity(DashboardActivity.createIntent(this))
        finish()
    }

    override fun showNewPasswordError(errorMessage: String) {
        binding.newPasswordEditText.error = errorMessage
    }

    override fun showOldPasswordError(errorMessage: String) {
        binding.currentPasswordEditText.error = errorMessage
    }

    override fun showConfirmPasswordError(errorMessage: String) {
        binding.confirmNewPasswordEditText.error = errorMessage
    }

    override fun showOldAndNewError(errorMessage: String) {
        binding.currentPasswordEditText.error = errorMessage
        binding.newPasswordEditText.error = errorMessage
    }

    override fun showNewAndConfirmError(errorMessage: String) {
        binding.newPasswordEditText.error = errorMessage
        binding.confirmNewPasswordEditText.error = errorMessage
    }

    override fun navigateToLogin() {
        startActivity(LoginActivity.newIntent(this))
    }

    override fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun hideBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showAuthRequiredError(errorMessage: String) {
        showSnackBar(errorMessage)
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Skips the platform back handling entirely; the presenter decides, and in reset mode the
     * press does nothing.
     */
    override fun onBackPressed() = presenter.handleBackPress()

    /**
     * The button is removed while the request runs, so the form can't be submitted again until
     * hideProgress restores it.
     */
    override fun showProgress() {
        binding.changePasswordButton.visibility = View.GONE
        binding.changePasswordProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.changePasswordProgressBar.visibility = View.GONE
        binding.changePasswordButton.visibility = View.VISIBLE
    }
}
