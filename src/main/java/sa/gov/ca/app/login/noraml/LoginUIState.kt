/*
 * Holds the login screen's display state; every field defaults to idle, empty or off.
 */
package sa.gov.ca.app.login.noraml

data class LoginUIState(
    val showLoading: Boolean = false,
    val userNameError: String? = null,
    val passwordError: String? = null,
    val isBiometricReady: Boolean = false,
    val showBiometricsDialog: Boolean = false,
)
