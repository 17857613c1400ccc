package sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress;

public final class UpdatePostalAddressFieldInjector {

  /**
   * Stores the presenter as is, null included, replacing any earlier value.
   */
  public static void injectPresenter(UpdatePostalAddressActivity instance, UpdatePostalAddressPresenter presenter) {
    instance.presenter23 = presenter;
  }
}
