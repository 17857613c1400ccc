package settings

/**
 * isBiometricReady: the device can authenticate; isBiometricEnabled: a biometric token is stored.
 */
data class SettingsState(
    val isLoading: Boolean = false,
    val isBiometricReady: Boolean = false,
    val isBiometricEnabled: Boolean = false
)
