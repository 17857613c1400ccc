package sa.gov.ca.app.account.accountdetails;

public final class AccountDetailsActivityMembersInjector {
  /**
   * Assigns presenter3 directly, so that field must stay visible within this package.
   */
  public static void injectFactory(AccountDetailsActivity instance,
      AccountDetailsPresenter presenter) {
    instance.presenter3 = presenter;
  }
}
