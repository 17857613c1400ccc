/*
 * Declares the method that injects dependencies into a RegisterIntoActivity.
 */
package sa.gov.ca.app.register;

public interface RegisterIntoInjector {
  public void inject(RegisterIntoActivity activity);
}
