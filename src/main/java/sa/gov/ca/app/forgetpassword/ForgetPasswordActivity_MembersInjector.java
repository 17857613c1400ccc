package sa.gov.ca.app.forgetpassword;

public final class ForgetPasswordActivity_MembersInjector {
  public static void injectViewModelFactory(ForgetPasswordActivity objectInstance,
      ForgetPasswordPresenter presenter) {
      // Writes the field directly, so presenter must stay non-private within this package.
      objectInstance.presenter = presenter;
  }
}
