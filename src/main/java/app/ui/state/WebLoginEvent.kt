package app.ui.state

/**
 * Nothing is the idle state; LoginSuccess carries the URL to act on after web login.
 */
sealed class WebLoginEvent {
    object Nothing : WebLoginEvent()
    data class LoginSuccess(val url: String) : WebLoginEvent()

}
