package app.login

/**
 * Screen state; loading stays off until the flow sets it.
 */
data class LoginWithNafathUIState(
    val showLoading: Boolean = false
)
