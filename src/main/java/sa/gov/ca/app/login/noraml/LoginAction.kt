/*
 * Lists each event the login screen can send, from submitting credentials and captcha to biometric
 * results, cancellations and dialog dismissal, as one sealed type so handlers can match
 * exhaustively.
 */
package sa.gov.ca.app.login.noraml

import androidx.biometric.BiometricPrompt

sealed class LoginAction {

    data class LoginAttempt(val userName: String, val password: String, val captcha: String) :
        LoginAction()

    data class BiometricReadyUpdate(val isBiometricReady: Boolean) : LoginAction()

    object ResetLoginForm : LoginAction()

    data class DecryptServerTokenFromStorage(val authResult: BiometricPrompt.AuthenticationResult ) : LoginAction()

    object BiometricPromptCancel : LoginAction()

    object DismissDialog : LoginAction()

    object ShowLoginError : LoginAction()

}
