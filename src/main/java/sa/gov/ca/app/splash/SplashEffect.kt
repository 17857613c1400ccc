/*
 * These are one-shot navigation outcomes that the splash view model emits and SplashActivity turns
 * into screen launches.
 */
package sa.gov.ca.app.splash

sealed class SplashEffect {
    object HomeEffect : SplashEffect()
    object MaintenanceEffect : SplashEffect()
    object LoginEffect : SplashEffect()
}
