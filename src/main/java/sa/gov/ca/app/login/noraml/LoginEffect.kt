/*
 * One-shot commands from LoginViewModel, each handled by one branch of LoginActivity.handleEffect;
 * only the biometric and error cases carry data.
 */
package sa.gov.ca.app.login.noraml

import javax.crypto.Cipher

sealed class LoginEffect {

    object ReloadCaptcha : LoginEffect()
    object NavigateToHome : LoginEffect()
    object NavigateToConfirmMobile : LoginEffect()

    data class ShowBiometricPromptForDecryption(val cipher: Cipher) : LoginEffect()

    data class ShowError(val msg: String) : LoginEffect()

    object ShowForceUpdate : LoginEffect()

}
