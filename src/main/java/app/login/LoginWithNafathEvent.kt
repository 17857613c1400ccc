package app.login

/**
 * Inputs to the login flow; PageStartedEvent carries a URL string.
 */
sealed class LoginWithNafathEvent {
    object StartEvent : LoginWithNafathEvent()
    data class PageStartedEvent(val url: String) : LoginWithNafathEvent()
}
