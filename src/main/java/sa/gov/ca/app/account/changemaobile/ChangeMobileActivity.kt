/*
 * Lets the user enter a new mobile number. Save sends the trimmed text to the presenter, which
 * answers with a field error, a message, or a request to open ConfirmMobileActivity for a result.
 * When that screen returns RESULT_OK, the presenter stores the number and calls showSuccess, which
 * shows a toast, reports RESULT_OK to the caller and goes back. The loading calls swap the button
 * and the progress bar so that only one of them is visible. If no user is stored, openLogin starts
 * the login screen.
 */
package sa.gov.ca.app.account.changemaobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.ChangeMobileBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity
import sa.gov.ca.app.login.noraml.LoginActivity

@AndroidEntryPoint
class ChangeMobileActivity :
    Hilt_ChangeMobileActivity<ChangeMobileBinding, ChangeMobileView, ChangeMobilePresenter>(), ChangeMobileView {
    @Inject
    lateinit var presenter: ChangeMobilePresenter

    override fun createPresenter(): ChangeMobilePresenter = presenter

    override fun createBinding(): ChangeMobileBinding {
        return ChangeMobileBinding.inflate(layoutInflater)
    }


    override fun openLogin() {
        startActivity(
            LoginActivity.newIntent(this)
        )
    }

    companion object {
        // Request code for the mobile number confirmation screen
        private const val REQUEST_APPROVAL = 2

        fun createIntent(context: Context): Intent {
            return Intent(context, ChangeMobileActivity::class.java)
        }
    }

    override fun showSuccess(successMessage: String) {
        Toast.makeText(
            this,
            successMessage,
            Toast.LENGTH_LONG
        ).show()
        // The result is set before going back, so the caller receives RESULT_OK once this activity
        // finishes.
        setResult(Activity.RESULT_OK)
        onBackPressed()

    }

    override fun showLoading() {
        // Hiding the button means no second request can start until hideLoading brings it back.
        binding.changeMobileButton.visibility = View.GONE
        binding.changeMobileProgressBar.visibility = View.VISIBLE
    }

    override fun showError(errorMessage: String) {
        showMessage(errorMessage)
    }

    override fun hideLoading() {
        binding.changeMobileProgressBar.visibility = View.GONE
        binding.changeMobileButton.visibility = View.VISIBLE
    }

    override fun showFullAuthRequired(errorMessage: String) {
        // Forwards the message to the inherited authentication-error handler.
        onAuthenticationError(errorMessage)
    }

    override fun showMobileError(errorMessage: String) {
        // The error appears on the input field; when both validation errors are reported, the
        // later call replaces the earlier text.
        binding.newMobileNumberEditText.setError(errorMessage)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupSaveButton()
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.change_mobile)
            setDisplayHomeAsUpEnabled(true)
        }
    }


    private fun setupSaveButton() {
        with(binding) {
            changeMobileButton.setOnClickListener {
                // Trimming removes surrounding spaces, so "  123  " is sent as "123", and blank
                // input becomes empty for the use case's validation.
                presenter.changeMobileNumber(
                    newMobileNumberEditText.text.toString().trim()
                )
            }
        }
    }

    override fun openConfirmMobile(newMobileNumber: String) {
        // The result returns to onActivityResult under REQUEST_APPROVAL.
        startActivityForResult(
            ConfirmMobileActivity.createIntent(this, newMobileNumber),
            REQUEST_APPROVAL
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled confirmation saves nothing and leaves this screen open, so the user can try
        // again.
        if (requestCode == REQUEST_APPROVAL && resultCode == Activity.RESULT_OK) {
            presenter.saveMobileNumber()
        }
    }


}
