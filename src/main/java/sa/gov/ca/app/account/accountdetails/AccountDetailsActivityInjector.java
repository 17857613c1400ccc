package sa.gov.ca.app.account.accountdetails;

/**
 * Hilt_AccountDetailsActivity.inject casts the object returned by generatedComponent() to this type.
 */
public interface AccountDetailsActivityInjector {
  void inject(AccountDetailsActivity activity);
}
