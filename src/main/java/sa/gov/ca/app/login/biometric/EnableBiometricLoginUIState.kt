/*
 * Holds the screen's loading flag and optional biometric token, both defaulted.
 */
package sa.gov.ca.app.login.biometric

data class EnableBiometricLoginUIState(val showLoading: Boolean = false, val biometricToken:String?=null)
