/*
 * Sets ConfirmResetPasswordActivity's presenter field to the given ConfirmResetPasswordPresenter
 * by direct assignment, without a null check.
 */
package sa.gov.ca.app.confirmresetpassword;

public final class ConfirmResetPasswordActivity_MembersInjector {
  public static void injectViewModelFactory(ConfirmResetPasswordActivity activity,
      ConfirmResetPasswordPresenter presenter) {
    activity.presenter = presenter;
  }

}
