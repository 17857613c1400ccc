package app.ui.state

/**
 * Nothing is the idle state; HandleWebLoginSuccess carries the URL to act on after web login.
 */
sealed class WebLoginEvent {
    object Nothing : WebLoginEvent()
    data class HandleWebLoginSuccess(val url: String) : WebLoginEvent()

}
