/*
 * Handles SaveAndBack by encrypting the state's biometric token with the cipher unlocked by the
 * prompt, saving the wrapped ciphertext and then emitting Dismiss. If the state holds no token, it
 * emits ShowError with the general error text instead. It ignores every other event.
 */
package sa.gov.ca.app.login.biometric

import biometric.cipher.BiometricCipherStore
import io.reactivex.Scheduler
import app.util.LocaleStringProvider
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import javax.crypto.Cipher

class EnableBiometricViewModel(

    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
     private val cryptographyManager: BiometricCipherStore,
     private val stringProvider: LocaleStringProvider,
) : MviViewModel<EnableBiometricLoginUIState, EnableBiometricEffect, BiometricCryptoState>(
    androidScheduler = androidScheduler,
    ioScheduler = ioScheduler,
    initialState = EnableBiometricLoginUIState(),
) {
    override fun handleEvent(event: BiometricCryptoState) {
        if (event is BiometricCryptoState.SaveAndBack) {
            encryptServerToken(event.cipher)
        }
    }

    private fun encryptServerToken(cipher: Cipher) {
        state.biometricToken?.let {
            val encryptedServerTokenWrapper =
                cryptographyManager.encrypt(it, cipher)
            cryptographyManager.saveCiphertextWrapper(encryptedServerTokenWrapper)
            // Dismiss is emitted only after saveCiphertextWrapper has returned.
            emitEffect { EnableBiometricEffect.Dismiss }
        } ?: run {
            emitEffect {
                val msg = stringProvider.getString(R.string.general_error)
                EnableBiometricEffect.ShowError(msg)
            }
        }

    }
}
