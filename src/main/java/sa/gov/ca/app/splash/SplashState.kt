/*
 * Defines the splash screen states, with Idle as the only case.
 */
package sa.gov.ca.app.splash

sealed class SplashState {
    object Idle : SplashState()
}
