package sa.gov.ca.app.account.changemaobile;

public final class ChangeMobileActivity_MembersInjector {
  /**
   * Assigns presenter directly, so that field must stay visible within this package.
   */
  public static void injectViewModelFactory(ChangeMobileActivity instance, ChangeMobilePresenter presenter) {
    instance.presenter = presenter;
  }
}
