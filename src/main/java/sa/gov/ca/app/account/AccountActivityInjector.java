package sa.gov.ca.app.account;

/**
 * Hilt_AccountActivity.inject casts the object returned by generatedComponent() to this type.
 */
public interface AccountActivityInjector {
  void inject(AccountActivity activity);
}
