/*
 * Screen state for the login flow; it only tracks whether loading shows.
 */
package app.login

data class LoginWithNafathState(
    val showLoading: Boolean = false
)
