/*
 * SettingsBaseFragment casts its component to this type and injects SettingsFragment through it.
 */
package sa.gov.ca.app.home.settings;

public interface SettingsFragmentEntryPoint {
  void inject(SettingsFragment settingsFragment);
}
