/*
 * The login screen turns taps, typing and lifecycle callbacks into LoginAction events for
 * LoginViewModel and reacts to what comes back in two ways. renderState redraws loading, field
 * errors and the biometric dialog from each LoginUIState, while handleEffect runs one-off
 * LoginEffect work such as navigation, snackbars, the biometric prompt, a captcha reload or a
 * force-update dialog. Each onResume reports biometric availability, resets the form and fetches a
 * new captcha. A successful biometric authentication is passed back to the view model as
 * DecryptServerTokenFromStorage, and the remaining buttons only open other screens.
 */
package sa.gov.ca.app.login.noraml

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.biometric.BiometricAuthenticator
import app.biometric.isBiometricAvailable
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoginBinding
import app.dialog2.AlertDialogFragment
import app.dialog2.ProgressDialog
import javax.crypto.Cipher
import javax.inject.Inject
import app.onboarding.StepItem
import app.onboarding.TourSteps
import app.onboarding.TourTypeParam
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.calculator.new_one.Calculator2Activity
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity
import sa.gov.ca.app.forgetpassword.ForgetPasswordActivity
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel
import sa.gov.ca.app.login.loginWithNafath.LoginWithNafathActivity
import sa.gov.ca.app.register.RegisterIntoActivity
import sa.gov.ca.app.tour.TourActivity
import app.common.ui.hideKeyboard
import app.common.ui.setBottomBarRemoved
import app.common.ui.setDialogVisible
import app.common.ui.showConfirmDialog
import app.util.AppRestarter
import app.util.RoundedTransformation

@AndroidEntryPoint
class LoginActivity : LoginBaseActivity<LoginBinding, LoginUIState, LoginEffect, LoginAction, LoginViewModel>() {


    /**
     * Used only by loadCaptcha to fetch the captcha image.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Assigned in showBiometricPrompt each time the view model requests a prompt; because it is
     * lateinit, reading it before then would throw.
     */
    private lateinit var biometricPrompt: BiometricPrompt

    /**
     * Built on first access in renderState; after that, renderState only toggles its visibility,
     * and both buttons report back to the view model instead of changing state here.
     */
    private val biometricDialog: AlertDialog by lazy {
        showConfirmDialog(
            message = getString(R.string.msg_login_with_biometrics_dialog_title),
            positiveAction = { sendEvent(LoginAction.BiometricPromptCancel) },
            negativeAction = { sendEvent(LoginAction.DismissDialog) }
        )
    }
    /**
     * Activity-scoped view model from viewModels(), so it outlives configuration changes.
     */
    override val viewModel: LoginViewModel by viewModels()

    override fun createBinding(): LoginBinding {
        return LoginBinding.inflate(layoutInflater)
    }

    // Lifecycle Methods
    override fun onResume() {
        super.onResume()
        // On every return to the screen, ask the view model to surface any pending error, report
        // whether this device can use biometrics, clear the form, then fetch a fresh captcha.
        sendEvent(LoginAction.ShowLoginError)
        sendEvent(LoginAction.BiometricReadyUpdate(isBiometricAvailable(this)))
        sendEvent(LoginAction.ResetLoginForm)
        loadCaptcha()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so ShowLoginError is sent twice on each start.
        viewModel.sendEvent(LoginAction.ShowLoginError)
    }

    // Effect / State
    override fun handleEffect(effect: LoginEffect) = when (effect) {
        is LoginEffect.ShowError -> showError(effect.msg)
        is LoginEffect.NavigateToConfirmMobile -> openConfirmMobile()
        is LoginEffect.NavigateToHome -> navigateToHome()
        is LoginEffect.ShowBiometricPromptForDecryption -> showBiometricPrompt(effect.cipher)
        is LoginEffect.ShowForceUpdate -> showForceUpdateDialog()
        is LoginEffect.ReloadCaptcha -> loadCaptcha()
    }

    /**
     * Every call sets all four parts from the state alone, so a null error clears a message and
     * border shown by an earlier state.
     */
    override fun renderState(state: LoginUIState) {
        renderLoading(state.showLoading)
        showUsernameError(state.userNameError)
        showPasswordError(state.passwordError)
        biometricDialog.setDialogVisible(state.showBiometricsDialog)
    }

    // Binding & Events
    override fun initViews() {
        setBottomBarRemoved()
        onInitPlaceholder()
        // bindListeners also starts the first captcha fetch.
        bindListeners()
    }

    private fun onInitPlaceholder() {

    }

    private fun showError(error: String) {
        showSnackBar(error)
    }

    private fun sendEvent(event: LoginAction) {
        viewModel.sendEvent(event)
    }

    /**
     * Success callback for the prompt; the authentication result, which carries the crypto object
     * unlocked by the user, goes to the view model to decrypt the stored token.
     */
    private fun decryptServerTokenFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        sendEvent(LoginAction.DecryptServerTokenFromStorage(authResult))
    }


    /**
     * A non-null message shows the label and the error border; null hides the label and restores
     * the normal background. For example, "required" followed by null shows the error and then
     * clears it.
     */
    private fun showPasswordError(message: String?) {

        binding.errorPasswordTextView.text = message

        binding.errorPasswordTextView.isVisible = message != null

        binding.passwordEditText.background = ContextCompat.getDrawable(
            this,
            if (message != null) R.drawable.input_text_border_error else R.drawable.bg_login_field
        )
    }

    /**
     * Same rule as showPasswordError, applied to the username field.
     */
    private fun showUsernameError(message: String?) {

        binding.errorUsernameTextView.text = message

        binding.errorUsernameTextView.isVisible = message != null

        binding.usernameEditText.background = ContextCompat.getDrawable(
            this,
            if (message != null) R.drawable.input_text_border_error else R.drawable.bg_login_field
        )
    }

    /**
     * Created lazily on the first renderLoading call.
     */
    private val loadingDialog: ProgressDialog by lazy { ProgressDialog(this) }


    private fun dismissLoading() {
        loadingDialog.dismiss()
    }

    // Navigation
    private fun navigateToHome() {
        startActivity(HomeActivity.createIntent(this))
        // Finishing removes login from the back stack, so Back does not return here.
        finish()
    }

    // Actions
    private fun bindListeners() {
        with(binding) {
            resetPasswordButton.setOnClickListener { openForgetPassword() }

            registrationButton.setOnClickListener { openRegister() }

            loginButton.setOnClickListener {
                // The three texts are sent exactly as typed, including empty ones; no checks
                // happen here.
                hideKeyboard()
                sendEvent(
                    LoginAction.LoginAttempt(
                        userName = usernameEditText.text.toString(),
                        password = passwordEditText.text.toString(),
                        captcha = layoutLoginCaptchaView.captchaEditText.text.toString(),
                    )
                )
            }

            // Done on the password keyboard acts like tapping login and returns true to consume
            // the action; any other action returns false for default handling.
            passwordEditText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.loginButton.performClick()
                    true
                } else false
            }

            layoutLoginOptionsView.llCalculator.setOnClickListener { openCalculator() }

            layoutLoginOptionsView.llTickets.setOnClickListener { openTicket() }

            nafazButton.setOnClickListener { openNafath() }

            layoutLoginCaptchaView.captchaRefresh.setOnClickListener { loadCaptcha() }
        }

        // When the activity first appears, both this call and the one in onResume run, and each
        // starts its own fetch.
        loadCaptcha()
        // btnTour is nullable in the binding, so the listener is attached only when the current
        // layout contains that view.
        binding.btnTour?.setOnClickListener {
            openTour(
                getString(R.string.register_new_account) + " ؟ ",
                TourSteps.registerSteps
            )
        }
    }

    /**
     * Spins the refresh icon while Picasso loads the image. NO_CACHE skips the memory cache, so
     * each call fetches a new captcha. Both callbacks stop the spin.
     */
    private fun loadCaptcha(): Unit = with(binding) {
        layoutLoginCaptchaView.captchaRefresh.startAnimation(AnimationUtils.loadAnimation(this@LoginActivity, R.anim.rotate))
        picasso.load("https://eservices.ca.gov.sa/mobile/login/captcha-image")
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .transform(RoundedTransformation(1))
            .into(layoutLoginCaptchaView.captchaImage, object : Callback {
                override fun onError(e: Exception) {
                    layoutLoginCaptchaView.captchaRefresh.clearAnimation()
                    // The snackbar stays until the user acts on it, and its retry action simply
                    // calls loadCaptcha again.
                    showSnackBar(
                        message = this@LoginActivity.getString(R.string.error_loading_verification_code),
                        length = Snackbar.LENGTH_INDEFINITE,
                        actionText = R.string.tryAgainText,
                        actionTextColor = R.color.colorError,
                    ) {
                        loadCaptcha()
                    }
                }

                override fun onSuccess() {
                    // Stop rotation
                    layoutLoginCaptchaView.captchaRefresh.clearAnimation()
                }
            })
    }

    private fun openCalculator() {
        startActivity(Calculator2Activity.newIntent(this))
    }

    private fun openForgetPassword() {
        startActivity(ForgetPasswordActivity.createIntent(this))
    }

    private fun openNafath() {
        LoginWithNafathActivity.start(this)
    }

    private fun openConfirmMobile() {
        // Opened with isFormLoginPage = true, and login is finished so it is not left behind.
        startActivity(ConfirmMobileActivity.createIntent(this, isFormLoginPage = true))
        finish()
    }

    private fun openRegister() {
        RegisterIntoActivity.start(this)
    }

    private fun openTicket() {
        // The ticket page URL is the base URL from preferences with a fixed route appended.
        with(WebViewActivity.launcher) {
            launch(
                this@LoginActivity,
                WebViewUiModel(getString(R.string.label_raise_ticket),(application as CAApp).preferenceUtil.getBaseUrl() + "#/unregistered-ticket")
            )
        }
    }

    private fun showBiometricPrompt(cipher: Cipher) {
        // A new prompt is created on each request; wrapping the effect's cipher in a CryptoObject
        // ties the decryption to a successful authentication.
        biometricPrompt = BiometricAuthenticator
            .createPrompt(this, ::decryptServerTokenFromStorage)
        val promptInfo = BiometricAuthenticator.createPromptInfo(this)
        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }


    /**
     * The dialog cannot be cancelled, and its only button restarts the app, so the user cannot
     * dismiss it and carry on.
     */
    private fun showForceUpdateDialog() {
        val dialog = AlertDialogFragment()
        dialog.setTitleResId(R.string.force_update_title)
        dialog.setMessageResId(R.string.force_update_message)
        dialog.setPositiveButtonResId(R.string.update_button)
        dialog.setPositiveListener(forceUpdateListener)
        dialog.setDialogCancelable(false)
        dialog.show(supportFragmentManager, "dialogDelete")
    }

    /**
     * Created with the activity; this refers to the activity that AppRestarter restarts.
     */
    private val forceUpdateListener = DialogInterface.OnClickListener { _, _ ->
        AppRestarter.restart(this)
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    private fun openTour(title: String, steps: List<StepItem>) {
        TourActivity.start(
            this,
           TourTypeParam(title,steps)
        )
    }

    private fun View.setViewVisible(show: Boolean) {
        // INVISIBLE rather than GONE keeps the login button and progress bar holding their space,
        // so swapping them does not shift the layout.
        visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun renderLoading(isLoading: Boolean) {
        // When true, this hides the login button and shows the progress bar and the modal dialog;
        // when false, it does the reverse.
        binding.loginButton.setViewVisible(!isLoading)
        binding.progressBar.setViewVisible(isLoading)
        if (isLoading) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    companion object factory {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so login becomes its
            // only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
