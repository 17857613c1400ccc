/*
 * Declares the injection method that fills a RegisterActivity's dependencies.
 */
package sa.gov.ca.app.register;

public interface RegisterInjector {
  public void inject(RegisterActivity activity);
}
