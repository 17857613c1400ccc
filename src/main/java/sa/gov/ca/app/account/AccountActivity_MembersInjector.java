package sa.gov.ca.app.account;

public final class AccountActivity_MembersInjector {
  /**
   * Assigns presenter directly, so that field must stay visible within this package.
   */
  public static void injectViewModelFactory(AccountActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
