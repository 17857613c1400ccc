/*
 * Supplies the splash view model's fully qualified class name as a fixed string.
 */
package sa.gov.ca.app.splash;

public final class SplashViewModelName {
  public static String viewModelName() {
    return "sa.gov.ca.app.splash.SplashViewModel";
  }
}
