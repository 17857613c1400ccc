package sa.gov.ca.app.forgetpassword;

public final class ForgetPasswordActivityInjector {
  public static void injectViewModelFactory(ForgetPasswordActivity objectInstance,
      ForgetPasswordPresenter presenter) {
      // Writes the field directly, so presenter30 must stay non-private within this package.
      objectInstance.presenter30 = presenter;
  }
}
