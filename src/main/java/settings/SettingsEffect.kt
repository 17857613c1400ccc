package settings

sealed class SettingsEffect {
    /**
     * Biometrics are not set up on the device: the switch goes off and the user is sent to enrol.
     */
    object ClearBiometric : SettingsEffect()

    data class ShowError(val message: String) : SettingsEffect()

    /**
     * The logout request succeeded.
     */
    object Success : SettingsEffect()
}
