package sa.gov.ca.app.confirmresetpassword;

public final class ConfirmResetPasswordInjections {
  public static void injectPresenter(ConfirmResetPasswordActivity activity,
      ConfirmResetPasswordPresenter presenter) {
    // Sets the field directly, so the presenter field must be accessible from this package.
    activity.presenter = presenter;
  }

}
