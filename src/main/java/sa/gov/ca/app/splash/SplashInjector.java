/*
 * Declares the method that injects a SplashActivity's dependencies.
 */
package sa.gov.ca.app.splash;

public interface SplashInjector {
  public void inject(SplashActivity activity);
}
