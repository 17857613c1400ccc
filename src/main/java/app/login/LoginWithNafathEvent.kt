package app.login

/**
 * Inputs to the login flow; HandleWebLoginSuccess carries a URL string.
 */
sealed class LoginWithNafathEvent {
    object StartEvent : LoginWithNafathEvent()
    data class HandleWebLoginSuccess(val url: String) : LoginWithNafathEvent()
}
