package sa.gov.ca.app.account.changepassword;

/**
 * Hilt_ChangePasswordActivity.inject casts the object returned by generatedComponent() to this type.
 */
public interface ChangePasswordActivityInjector {
  void inject(ChangePasswordActivity activity);
}
