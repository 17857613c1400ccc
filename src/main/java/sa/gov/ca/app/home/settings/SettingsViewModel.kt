/*
 * Runs a settings screen that lets the user turn biometric sign-in on or off and log out. Incoming
 * events are routed by handleEvent to a few private flows that update SettingsState or emit
 * one-off SettingsEffect values. Turning biometrics on requests a token and stores it encrypted
 * through BiometricCipherStore. Turning it off clears that stored ciphertext. Loading and error
 * reporting are shared by every async call: onShowProgress drives isLoading, and onError turns a
 * CAException into a ShowError message.
 */
package sa.gov.ca.app.home.settings

import biometric.cipher.BiometricCipherStore
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.user.usecase.GenerateBiometricTokenUseCase
import sa.gov.ca.domain.user.usecase.LogoutUseCase
import settings.SettingsEffect
import settings.SettingsEvent
import settings.SettingsState
import app.util.LocaleStringProvider

class SettingsViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val logoutUseCase: LogoutUseCase,
    private val stringProvider: LocaleStringProvider,
    private val generateBiometricTokenUseCase: GenerateBiometricTokenUseCase,
    private val cryptographyManager: BiometricCipherStore,
) :
    MviViewModel<SettingsState, SettingsEffect, SettingsEvent>(
        androidScheduler,
        ioScheduler,
        SettingsState()
    ) {

    /**
     * Clears the saved ciphertext and sends ClearBiometric to the view, but leaves
     * isBiometricEnabled in state as it was.
     */
    private fun disableBiometric() {
        cryptographyManager.clearCiphertext()
        emitEffect {
            SettingsEffect.ClearBiometric
        }
    }

    /**
     * This is the only path that turns biometrics on: the flag becomes true only after the token
     * is encrypted and saved, and a failed request forces it back to false.
     */
    private fun requestBiometricToken() {
        launchSingle(
            onSuccess = ::onGenerateBiometricTokenSuccess,
            onError = ::onGenerateBiometricTokenError,
            onLoading = ::onShowProgress
        ) {
            generateBiometricTokenUseCase.execute(GenerateBiometricTokenUseCase.Request())
        }
    }

    private fun logout() {
        launchCompletable(
            onSuccess = ::onSuccess,
            onLoading = ::onShowProgress,
            onError = ::onError
        ) {
            logoutUseCase.execute(LogoutUseCase.Request())
        }
    }

    /**
     * For an ApiException only the error code picks the text; any other CAException is worded by
     * ErrorMessageMapper. Either way exactly one ShowError effect is emitted.
     */
    private fun onError(exception: CAException) {
        val errorMsg = if (exception is ApiException) {
            // API error code 1 maps to the "no data" message
            val errorRes = when (exception.errorCode) {
                1 -> {
                    R.string.no_data_available
                }
                else -> {
                    R.string.general_error_ex
                }
            }
            stringProvider.getString(errorRes)
        } else {
            ErrorMessageMapper.map(exception, stringProvider)
        }
        emitEffect {
            SettingsEffect.ShowError(errorMsg)
        }
    }

    private fun onGenerateBiometricTokenError(exception: CAException) {
        setBiometricEnabled(false)
        onError(exception)
    }

    /**
     * The encryption key is looked up by the name held in the secret_key_name string resource, so
     * the same name must be used when the ciphertext is read back.
     */
    private fun onGenerateBiometricTokenSuccess(token: String) {
        val secretKeyName = stringProvider.getString(R.string.secret_key_name)
        val cipher = cryptographyManager.getEncryptCipher(secretKeyName)
        val wrappedCipherText = cryptographyManager.encrypt(token, cipher)
        cryptographyManager.saveCiphertextWrapper(wrappedCipherText)
        // The flag is set last, so state reports enabled only once the ciphertext has been stored.
        setBiometricEnabled(true)
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState {
            copy(isLoading = isLoading)
        }
    }

    private fun onSuccess() {
        emitEffect {
            SettingsEffect.Success
        }
    }

    /**
     * Reads one snapshot of state. For example, ready=true and enabled=false requests a token,
     * ready=true and enabled=true clears the ciphertext and disables, and ready=false always
     * clears, whatever the enabled flag says.
     */
    private fun toggleBiometric() {
        val state = this.state
        if (!state.isBiometricReady) {
            disableBiometric()
        } else if (state.isBiometricEnabled) {
            cryptographyManager.clearCiphertext()
            setBiometricEnabled(false)
        } else {
            requestBiometricToken()
        }
    }

    private fun setBiometricEnabled(isEnable: Boolean) {
        updateState {
            copy(isBiometricEnabled = isEnable)
        }
    }

    private fun setBiometricReady(biometricReady: Boolean) {
        updateState {
            copy(
                isBiometricReady = biometricReady,
                isBiometricEnabled = cryptographyManager.getCiphertextWrapper() != null
            )
        }
    }

    /**
     * Load toggles biometrics instead of loading data, and Reapply logs the user out.
     */
    override fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.Reapply -> {
                logout()
            }
            is SettingsEvent.SetBiometricReady -> {
                setBiometricReady(event.biometricReady)
            }
            is SettingsEvent.Load -> {
                toggleBiometric()
            }
        }
    }
}
