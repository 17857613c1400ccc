package sa.gov.ca.app.account.accountdetails;

public final class AccountDetailsActivity_MembersInjector {
  /**
   * Assigns presenter directly, so that field must stay visible within this package.
   */
  public static void injectViewModelFactory(AccountDetailsActivity instance,
      AccountDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
