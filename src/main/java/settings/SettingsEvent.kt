package settings

sealed class SettingsEvent {
    /**
     * Logs the user out.
     */
    object Reapply : SettingsEvent()

    data class SetBiometricReady(val biometricReady: Boolean) : SettingsEvent()

    /**
     * The biometric switch was tapped.
     */
    object Load : SettingsEvent()
}
