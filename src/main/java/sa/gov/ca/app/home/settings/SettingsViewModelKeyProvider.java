/*
 * Provides SettingsViewModelClassName's string as a javax.inject.Provider; get() forwards to
 * provide(), which throws on a null value.
 */
package sa.gov.ca.app.home.settings;

import dagger.internal.Preconditions;

public final class SettingsViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
