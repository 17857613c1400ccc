/*
 * Runs the screen that turns on biometric login. The view model emits effects, and handleEffect
 * shows a message, closes the screen or opens a biometric prompt bound to the given cipher. After
 * a successful authentication, the cipher unlocked by the prompt goes back to the view model as a
 * SaveAndBack event. The cancel button just closes the screen.
 */
package sa.gov.ca.app.login.biometric

import android.view.View
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import app.binding.EnableBiometricLoginBinding
import app.biometric.BiometricAuthenticator
import app.biometric.isBiometricAvailable
import javax.crypto.Cipher

class EnableBiometricLoginActivity :
    EnableBiometricBaseActivity<EnableBiometricLoginBinding, EnableBiometricLoginUIState, EnableBiometricEffect, BiometricCryptoState, EnableBiometricViewModel>() {

    override val viewModel by viewModels<EnableBiometricViewModel>()

    override fun createBinding(): EnableBiometricLoginBinding =
        EnableBiometricLoginBinding.inflate(layoutInflater)

    override fun renderState(state: EnableBiometricLoginUIState) {

    }

    override fun handleEffect(effect: EnableBiometricEffect) {
        when (effect) {
            is EnableBiometricEffect.ShowError -> showMessage(effect.msg)
            is EnableBiometricEffect.Dismiss -> finish()
            is EnableBiometricEffect.ShowBiometricPromptForEncryption -> showBiometricPrompt(effect.cipher)
        }

    }

    override fun initViews() {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun showBiometricPrompt(cipher: Cipher) {
        // If biometrics are not available, no prompt is shown, and no event or effect follows.
        if (isBiometricAvailable(this@EnableBiometricLoginActivity)) {
            with(BiometricAuthenticator) {
                createPrompt(
                    activity = this@EnableBiometricLoginActivity,
                    onSuccess = this@EnableBiometricLoginActivity::encryptAndStoreServerToken
                ).authenticate(
                    createPromptInfo(this@EnableBiometricLoginActivity),
                    BiometricPrompt.CryptoObject(cipher)
                )
            }
        }
    }

    private fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        // The cipher comes from the authentication result's CryptoObject; if the result carries
        // none, no event is sent and the screen stays open.
        authResult.cryptoObject?.cipher?.let {
            sendEvent(
                BiometricCryptoState.SaveAndBack(
                    cipher = it
                )
            )
        }
    }

    private fun sendEvent(event: BiometricCryptoState) {
        viewModel.sendEvent(event = event)
    }
}
