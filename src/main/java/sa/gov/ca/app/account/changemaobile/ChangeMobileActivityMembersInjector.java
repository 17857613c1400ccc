package sa.gov.ca.app.account.changemaobile;

public final class ChangeMobileActivityMembersInjector {
  /**
   * Assigns presenter4 directly, so that field must stay visible within this package.
   */
  public static void injectFactory(ChangeMobileActivity instance, ChangeMobilePresenter presenter) {
    instance.presenter4 = presenter;
  }
}
