package base;

import app.ui.BaseBindingActivity;

import settings.LanguageConfigurations;

public final class BaseActivity_MembersInjector {
  /**
   * Sets the configuration every activity applies in onCreate, so it must run before onCreate.
   */
  public static void injectLocaleStore(BaseBindingActivity<?> instance,
      LanguageConfigurations localeStore) {
    instance.appLanguageConfigurations = localeStore;
  }
}
