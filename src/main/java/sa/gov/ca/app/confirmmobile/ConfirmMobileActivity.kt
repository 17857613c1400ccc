/*
 * Lets the user confirm a mobile number by entering a four-digit code, which can also be filled in
 * from an SMS the user agrees to share. On create it opens the SMS user-consent listening window
 * and registers a receiver. When a matching SMS arrives, the receiver hands back a consent intent,
 * which is launched, and the user's answer is parsed into the code field. Button clicks and back
 * presses go to the presenter, which calls back through the view methods here to show loading,
 * errors or the masked number, or to leave the screen.
 */
package sa.gov.ca.app.confirmmobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.binding.ActivityConfirmMobileBinding
import app.log.Logger
import sa.gov.ca.app.confirmmobile.sms.SMSReceiver
import sa.gov.ca.app.home.core.HomeActivity
import java.util.regex.Pattern

class ConfirmMobileActivity :
    ConfirmMobileBaseActivity<ActivityConfirmMobileBinding, ConfirmMobileView, ConfirmMobilePresenter>(),
    ConfirmMobileView {

    /**
     * Returned by createPresenter, so it must be assigned before the base class asks for the
     * presenter; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ConfirmMobilePresenter

    private lateinit var smsReceiver: SMSReceiver
    private lateinit var smsIntentFilter: IntentFilter

    override fun createBinding(): ActivityConfirmMobileBinding =
        ActivityConfirmMobileBinding.inflate(layoutInflater)

    override fun createPresenter(): ConfirmMobilePresenter = presenter

    /**
     * Set up as a field initializer because result launchers must be registered before the
     * activity is started; it launches the consent intent and sends the user's answer to
     * handleSmsResult.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResultReceived)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.includeToolbar.toolbar)

        setupListeners()
        // Opens the consent listening window first; the receiver registered next is what gets the
        // broadcast when a matching SMS arrives.
        startSmsRetriever()
        registerSmsReceiver()
    }

    private fun setupListeners() {
        binding.confirmOtpButton.setOnClickListener(::onSubmitClick)
    }

    private fun onSubmitClick(view: View) {
        // Trimmed so spaces around a pasted code are not sent; an empty string still goes to the
        // presenter, which shows a field error when validation reports an empty value.
        presenter.onConfirmClicked(binding.otpEditText.text.toString().trim())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate; because smsReceiver is lateinit, this relies
        // on onCreate having reached registerSmsReceiver.
        unregisterReceiver(smsReceiver)
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        // A null sender lets an SMS from any number trigger the consent prompt.
        client.startSmsUserConsent(null)
    }

    // Takes the first four-digit code found in the SMS text
    private fun fillOtp(message: String) {
        // For the text "Your code is 4821." the match is 4821; inside a longer digit run such as
        // 123456 it is the first four digits, 1234; with no four digits in a row, the field is
        // left as it is.
        val pattern = Pattern.compile("(|^)\\d{4}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            binding.otpEditText.setText(matcher.group(0))
        }
    }

    private fun handleSmsResult(resultCode: Int, data: Intent?) {
        // A declined consent or missing data leaves the code field unchanged, so the user types
        // the code instead.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (message != null) {
                fillOtp(message)
            }
        }
    }

    override fun setToolbarTitle(toolbarTitle: String) {
        supportActionBar?.apply {
            title = toolbarTitle
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onBackPressed() {
        // super is not called, so the back key never closes the screen directly; the presenter
        // decides whether to log out or close.
        presenter.onBackPressed()
    }

    override fun openHome() {
        startActivity(HomeActivity.createIntent(this))
        finish()
    }

    override fun showOtpError(errorMessage: String) {
        binding.otpEditText.error = errorMessage
    }

    override fun showMobile(newMobile: String) {
        binding.mobileNumberTextView.text = newMobile
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * RESULT_OK tells the caller that started this screen for a result that the mobile change was
     * confirmed.
     */
    override fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        closeScreen()
    }

    override fun showLoading() {
        // INVISIBLE keeps the button's layout space while the progress bar takes its place;
        // hideLoading reverses both.
        binding.confirmOtpButton.visibility = View.INVISIBLE
        binding.confirmOtpProgressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.confirmOtpProgressBar.visibility = View.GONE
        binding.confirmOtpButton.visibility = View.VISIBLE
    }

    override fun showUnauthorized(unauthorizedErrorMessage: String) {
        onAuthenticationError(unauthorizedErrorMessage)
    }

    override fun showError(errorMessage: String) {
        showMessage(errorMessage)
    }

    override fun showLoginRequired() {
        logoutUser()
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        handleSmsResult(result.resultCode, result.data)
    }

    private fun registerSmsReceiver() {
        smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SMSReceiver()
        // Launching the consent intent makes the system ask the user to share the SMS; the answer
        // comes back through onActivityResultReceived.
        smsReceiver.setOtpListener(object : SMSReceiver.OtpListener {
            override fun onConsentIntent(intent: Intent) {
                Logger.debug("OTP Received")
                resultLauncher.launch(intent)
            }
        })
        // SEND_PERMISSION limits accepted broadcasts to senders holding that permission, and the
        // receiver is exported because the broadcast comes from outside this app.
        ContextCompat.registerReceiver(this, smsReceiver, smsIntentFilter,
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
    }

    companion object {

        fun createIntent(
            context: Context,
            newMobile: String? = null,
            otp: String? = null,
            isFormLoginPage: Boolean = false
        ): Intent =
            Intent(context, ConfirmMobileActivity::class.java).apply {
                // These keys must match the ones ConfirmMobilePresenter.onArgumentsReceived reads.
                putExtra("argNewMobile", newMobile)
                putExtra("argIsFromLoginPage", isFormLoginPage)
            }
    }
}
