package app.di;

import app.util.PreferencesManager;

import sa.gov.ca.CAApp;

public final class CAApp_MembersInjector {
  /**
   * Assigns preferenceUtil directly, so that field must stay visible outside CAApp.
   */
  public static void injectPreferenceUtil(CAApp instance, PreferencesManager preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
