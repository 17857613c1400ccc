/*
 * Runs the login screen: handleEvent sends each LoginAction to a private step, and each step that
 * calls a use case passes it to launchSingle with a success callback, an error callback and
 * onShowProgress. A successful credential login or biometric-token validation saves the user
 * details and then chooses one of three paths: confirm the mobile, start biometric setup, or go
 * home. Biometric setup gets a token from the server, encrypts it with a cipher from
 * BiometricCipherStore and stores the ciphertext. A later unlock builds a decrypt cipher from the
 * stored initialization vector, asks the UI to show a prompt for it, and sends the decrypted token
 * for validation. The flags isBiometricReady, showBiometricsDialog and showLoading, and the field
 * errors, live in the base view model's state and change only through updateState.
 */
package sa.gov.ca.app.login.noraml

import androidx.biometric.BiometricPrompt
import biometric.cipher.BiometricCipherStore
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import app.log.Logger
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.common.exceptions.InvalidLoginInputException
import sa.gov.ca.domain.config.usecase.GetVersionAndForceUpdateUseCase
import sa.gov.ca.domain.user.entities.UserDetails
import sa.gov.ca.domain.user.usecase.GenerateBiometricTokenUseCase
import sa.gov.ca.domain.user.usecase.LoginUseCase
import sa.gov.ca.domain.user.usecase.LoginUseCase.LoginInputValidator.ErrorType
import sa.gov.ca.domain.user.usecase.ValidateBiometricTokenUseCase
import app.util.LocaleStringProvider
import app.util.PreferencesManager

/**
 * The two schedulers and an empty LoginUIState go to MviViewModel, which owns the state and the
 * effect stream.
 */
class LoginViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val loginUseCase: LoginUseCase,
    private val validateBiometricTokenUseCase: ValidateBiometricTokenUseCase,
    private val generateBiometricTokenUseCase: GenerateBiometricTokenUseCase,
    private val getForceUpdateValuesUseCase: GetVersionAndForceUpdateUseCase,
    private val stringProvider: LocaleStringProvider,
    private val preferenceUtil: PreferencesManager,
    private val cryptographyManager: BiometricCipherStore
) : MviViewModel<LoginUIState, LoginEffect, LoginAction>(
    androidScheduler,
    ioScheduler,
    LoginUIState()
) {
    override fun handleEvent(event: LoginAction) {
        // Any action not listed here reaches the else branch and is ignored.
        when (event) {
            is LoginAction.LoginAttempt -> login(event.userName, event.password, event.captcha)
            is LoginAction.BiometricReadyUpdate -> setBiometricReady(event.isBiometricReady)
            is LoginAction.ResetLoginForm -> requestBiometricDecrypt()
            is LoginAction.DecryptServerTokenFromStorage -> onBiometricAuthenticated(event.authResult)
            is LoginAction.BiometricPromptCancel -> generateBiometricToken()
            is LoginAction.DismissDialog -> onBiometricCanceled()
            is LoginAction.ShowLoginError -> getForceUpdateValues()
            else -> {}
        }
    }

    private fun login(userName: String, password: String, captcha: String) {
        launchSingle(
            ::onSuccess,
            ::onError,
            ::onShowProgress
        ) {
            loginUseCase.execute(LoginUseCase.Request(userName, password, captcha))
        }
    }

    /**
     * The checks run in order. When the preference flag is set, only the biometrics dialog flag is
     * raised and no token is generated, even if a ciphertext is stored. With no flag but a stored
     * ciphertext, a new token is generated and stored. Otherwise the user goes home.
     */
    private fun startBiometricOrLogin() {
        when {
            preferenceUtil.isShowBiometricsDialog() -> setProgressVisible(true)
            cryptographyManager.getCiphertextWrapper() != null -> generateBiometricToken()
            else -> emitIdleEffect()
        }
    }

    private fun validateBiometricToken(token: String) {
        launchSingle(
            ::onSuccess,
            ::onError,
            ::onShowProgress
        ) {
            validateBiometricTokenUseCase.execute(ValidateBiometricTokenUseCase.Request(token))
        }
    }

    private fun generateBiometricToken() {
        // The flag is cleared before the request starts, so it stays cleared even when the request
        // ends in onError.
        preferenceUtil.setShowBiometricsDialog(false)
        launchSingle(
            ::onGenerateBiometricTokenSuccess,
            ::onError,
            ::onShowProgress
        ) {
            generateBiometricTokenUseCase.execute(GenerateBiometricTokenUseCase.Request())
        }
    }

    private fun getForceUpdateValues() {
        launchSingle(
            ::onGetForceUpdateEnabledSuccess,
            ::onGetForceUpdateEnabledError,
            ::onShowProgress
        ) {
            getForceUpdateValuesUseCase.execute(GetVersionAndForceUpdateUseCase.GetVersionAndForceUpdateRequest())
        }
    }

    private fun emitIdleEffect() {
        emitEffect { LoginEffect.NavigateToHome }
    }

    private fun onError(exception: CAException) {
        // Every failure, including local field validation errors, first asks the UI to reload the
        // captcha.
        emitEffect { LoginEffect.ReloadCaptcha }
        when (exception) {
            is InvalidLoginInputException -> {
                // Each error type sets its own field. For example, an empty user name and an empty
                // password together set both userNameError and passwordError. An empty captcha has
                // no field and is shown as a message, and any other type is skipped.
                exception.errors.forEach { errorType ->
                    when (errorType) {
                        ErrorType.EMPTY_USER_NAME ->
                            updateState { copy(userNameError = stringProvider.getString(R.string.user_name_must_not_be_empty)) }
                        ErrorType.INVALID_USER_NAME ->
                            updateState { copy(userNameError = stringProvider.getString(R.string.invalid_user_name)) }
                        ErrorType.EMPTY_PASSWORD ->
                            updateState { copy(passwordError = stringProvider.getString(R.string.password_must_not_be_empty)) }
                        ErrorType.INVALID_PASSWORD ->
                            updateState { copy(passwordError = stringProvider.getString(R.string.invalid_password)) }
                        ErrorType.EMPTY_CAPTCHA ->
                            showErrorMessage(stringProvider.getString(R.string.captcha_must_not_be_empty))
                        else -> Unit
                    }
                }
            }
            is ApiException -> {
                // Known server codes map to their own strings. For example, errorCode 8 becomes
                // too_many_failed_login_attempts_per_time, while an unlisted code such as 3 falls
                // back to general_error_ex.
                val msgId = when (exception.errorCode.toInt()) {
                    1 -> R.string.invalid_caption
                    2 -> R.string.invalid_credentials
                    5 -> R.string.applicant_is_blocked
                    6 -> R.string.applicant_is_deleted
                    8 -> R.string.too_many_failed_login_attempts_per_time
                    12 -> R.string.invalid_mobile
                    14 -> R.string.suspended_by_system
                    16 -> R.string.registration_completed
                    else -> R.string.general_error_ex
                }
                showErrorMessage(stringProvider.getString(msgId))
            }
            else -> {
                // Failures that are neither input validation nor API errors are turned into text
                // by ErrorMessageMapper.
                showErrorMessage(ErrorMessageMapper.map(exception, stringProvider))
            }
        }
    }

    private fun onGetForceUpdateEnabledError(exception: CAException) {}

    /**
     * Both credential login and biometric token validation finish here.
     */
    private fun onSuccess(userDetails: UserDetails) {
        updateState { copy(showLoading = false) }
        preferenceUtil.saveUserDetails(userDetails)

        when {
            // The OTP check comes first, so an account with otpActive true goes to mobile
            // confirmation even when biometrics are ready. Biometric setup is considered only for
            // a normal login when isBiometricReady is set.
            userDetails.otpActive!! -> emitEffect { LoginEffect.NavigateToConfirmMobile }
            userDetails.isNormalLogin && state.isBiometricReady -> startBiometricOrLogin()
            else -> emitIdleEffect()
        }
    }

    private fun onGetForceUpdateEnabledSuccess(enableForceUpdate: Pair<Boolean, String>) {
        // The first value is a flag and the second is a required version as text. For example,
        // (true, "30") emits ShowForceUpdate, while (true, "26") and (false, "30") emit nothing.
        // If the text is not a number, parseInt throws, the error is logged and nothing is
        // emitted.
        val version = enableForceUpdate.first
        try {
            val requiredVersion = Integer.parseInt(enableForceUpdate.second)
            // Force update is shown when the required version is above 26
            if (version && 26 < requiredVersion) {
                emitEffect { LoginEffect.ShowForceUpdate }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun onGenerateBiometricTokenSuccess(secretToken: String) {
        // The same key name is used in requestBiometricDecrypt, so the decrypt cipher is built on
        // the key that encrypted this token.
        val secretKeyName = stringProvider.getString(R.string.secret_key_name)
        val cipher = cryptographyManager.getEncryptCipher(secretKeyName)
        val encryptedData = cryptographyManager.encrypt(secretToken, cipher)

        // Only the encrypted wrapper is saved; the plain token is not stored.
        cryptographyManager.saveCiphertextWrapper(encryptedData)
        updateState { copy(showLoading = false, showBiometricsDialog = false) }
        emitIdleEffect()
    }

    private fun showErrorMessage(msg: String) {
        emitEffect { LoginEffect.ShowError(msg) }
    }

    private fun onShowProgress(isLoading: Boolean) {
        // Every call clears both field errors, whatever the value of isLoading.
        updateState { copy(showLoading = isLoading, userNameError = null, passwordError = null) }
    }

    private fun setProgressVisible(show: Boolean) {
        // This sets showBiometricsDialog, not showLoading.
        updateState { copy(showBiometricsDialog = show) }
    }

    private fun setBiometricReady(biometricReady: Boolean) {
        updateState { copy(isBiometricReady = biometricReady) }
    }

    private fun onBiometricAuthenticated(authResult: BiometricPrompt.AuthenticationResult) {
        // Decryption needs both a stored wrapper and a cipher carried by the authentication
        // result. If either is missing, nothing happens and no effect or state change is emitted.
        cryptographyManager.getCiphertextWrapper()?.let { textWrapper ->
            authResult.cryptoObject?.cipher?.let { cipher ->
                val secretToken = cryptographyManager.decrypt(textWrapper.ciphertext, cipher)
                validateBiometricToken(secretToken)
            }
        }
    }

    private fun onBiometricCanceled() {
        // Cancelling drops the stored ciphertext and clears the dialog preference. After that,
        // requestBiometricDecrypt finds no wrapper, and startBiometricOrLogin goes straight home
        // unless biometrics are set up again.
        setProgressVisible(false)
        preferenceUtil.setShowBiometricsDialog(false)
        cryptographyManager.clearCiphertext()
        emitIdleEffect()
    }

    private fun requestBiometricDecrypt() {
        // Runs only when isBiometricReady is set and a ciphertext is stored.
        if (state.isBiometricReady) {
            cryptographyManager.getCiphertextWrapper()?.let { textWrapper ->
                val biometricSecretKeyName = stringProvider.getString(R.string.secret_key_name)
                // The stored initialization vector is passed in so the cipher matches the one that
                // produced the ciphertext.
                val decryptCipher = cryptographyManager.getDecryptCipher(
                    biometricSecretKeyName,
                    textWrapper.initializationVector
                )
                // If no decrypt cipher can be built, no prompt is requested and the screen stays
                // as it is.
                if (decryptCipher != null) {
                    val cipher = decryptCipher
                    emitEffect { LoginEffect.ShowBiometricPromptForDecryption(cipher) }
                }
            }
        }
    }
}
