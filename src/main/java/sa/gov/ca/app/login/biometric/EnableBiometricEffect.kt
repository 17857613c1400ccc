/*
 * Lists the one-off effects the biometric enable screen reacts to: an error message, closing, or a
 * prompt bound to a cipher.
 */
package sa.gov.ca.app.login.biometric

import javax.crypto.Cipher

sealed class EnableBiometricEffect {
    data class ShowError(val msg: String) : EnableBiometricEffect()
    object Dismiss : EnableBiometricEffect()
    data class ShowBiometricPromptForEncryption(val cipher: Cipher) : EnableBiometricEffect()
}
