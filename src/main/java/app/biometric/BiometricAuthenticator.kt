package app.biometric

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import sa.gov.ca.R

/**
 * Builds the system biometric prompt used to unlock (login) or store (enable) the biometric token.
 */
object BiometricAuthenticator {

    /**
     * Only a successful authentication is passed on; errors and failed attempts are shown by the
     * system prompt itself.
     */
    fun createPrompt(
        activity: FragmentActivity,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess(result)
            }
        }
        return BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
    }

    /**
     * No authenticators are set: used with a CryptoObject, the prompt then asks for a strong
     * biometric.
     */
    fun createPromptInfo(context: Context): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.msg_login_with_biometrics_dialog_title))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .build()
}
