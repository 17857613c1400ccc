package sa.gov.ca.app.account.changepassword;

public final class ChangePasswordActivityMembersInjector {
  /**
   * Assigns presenter5 directly, so that field must stay visible within this package.
   */
  public static void injectFactory(ChangePasswordActivity instance,
      ChangePasswordPresenter presenter) {
    instance.presenter5 = presenter;
  }
}
