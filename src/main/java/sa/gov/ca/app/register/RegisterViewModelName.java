/*
 * Returns the register view model's fully qualified class name as a constant string.
 */
package sa.gov.ca.app.register;

public final class RegisterViewModelName {
  public static String viewModelName() {
    return "sa.gov.ca.app.register.RegisterViewModel";
  }
}
