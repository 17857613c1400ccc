package sa.gov.ca.app.account;

/**
 * Hilt_AccountActivity.inject casts the object returned by l0() to this type.
 */
public interface AccountActivityInjector {
  void injectAccountActivity(AccountActivity activity);
}
