/*
 * Returns a constant class-name string; the class itself is not loaded or checked.
 */
package sa.gov.ca.app.home.settings;

public final class SettingsViewModelClassName {
  public static String getClassName() {
    return "sa.gov.ca.app.home.settings.SettingsViewModel";
  }
}
