package sa.gov.ca.app.home.settings;

import m7.d_2;

public final class SettingsViewModelKeyProvider implements b8.a_2 {
  public static String getKey() {
    // Uses the SettingsViewModelClassName literal; keep that string matching the class.
    return d_2.d(SettingsViewModelClassName.getClassName());
  }
}
