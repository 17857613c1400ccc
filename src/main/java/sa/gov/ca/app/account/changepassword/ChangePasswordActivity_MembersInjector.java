package sa.gov.ca.app.account.changepassword;

public final class ChangePasswordActivity_MembersInjector {
  /**
   * Assigns presenter directly, so that field must stay visible within this package.
   */
  public static void injectViewModelFactory(ChangePasswordActivity instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
