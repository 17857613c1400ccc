package sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo;

public final class UpdateContactsInfoFieldInjector {

  /**
   * Stores the presenter as is, null included, replacing any earlier value.
   */
  public static void injectPresenter(UpdateContactsInfoActivity instance, UpdateContactsInfoPresenter presenter) {
    instance.presenter21 = presenter;
  }
}
