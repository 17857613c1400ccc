package sa.gov.ca.app.account.changepassword;

/**
 * Hilt_ChangePasswordActivity.inject casts the object returned by l0() to this type.
 */
public interface ChangePasswordActivityInjector {
  void injectChangePasswordActivity(ChangePasswordActivity activity);
}
