package sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress;

public final class UpdateHomeAddressFieldInjector {

  /**
   * Stores the presenter as is, null included, replacing any earlier value.
   */
  public static void injectPresenter(UpdateHomeAddressActivity instance, UpdateHomeAddressPresenter presenter) {
    instance.presenter22 = presenter;
  }
}
