package sa.gov.ca.app.account;

public final class AccountActivityMembersInjector {
  /**
   * Assigns presenter2 directly, so that field must stay visible within this package.
   */
  public static void injectFactory(AccountActivity instance, AccountPresenter presenter) {
    instance.presenter2 = presenter;
  }
}
