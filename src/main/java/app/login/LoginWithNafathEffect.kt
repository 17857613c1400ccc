/*
 * Side effects the login screen emits: an error message or navigation home.
 */
package app.login

sealed class LoginWithNafathEffect {
    data class ShowErrorEffect(val message: String) : LoginWithNafathEffect()
    object NavigateHomeEffect : LoginWithNafathEffect()
}
