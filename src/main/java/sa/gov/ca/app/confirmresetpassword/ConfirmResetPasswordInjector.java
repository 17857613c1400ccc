/*
 * Declares the single injection entry point that ConfirmResetPasswordBaseActivity.inject() calls.
 */
package sa.gov.ca.app.confirmresetpassword;

public interface ConfirmResetPasswordInjector {
  void inject(ConfirmResetPasswordActivity activity);
}
