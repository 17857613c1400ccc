/*
 * Returns a literal class-name string; no class lookup takes place.
 */
package sa.gov.ca.app.login.biometric;

public final class EnableBiometricViewModelClassName {
  public static String getClassName() {
    return "sa.gov.ca.app.login.biometric.EnableBiometricViewModel";
  }
}
