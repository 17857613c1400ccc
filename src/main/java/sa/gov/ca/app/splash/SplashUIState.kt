/*
 * Holds splash screen display state; loading stays hidden unless set true.
 */
package sa.gov.ca.app.splash

data class SplashUIState(
    val showLoading: Boolean = false
)
