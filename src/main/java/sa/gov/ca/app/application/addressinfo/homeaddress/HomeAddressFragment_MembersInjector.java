package sa.gov.ca.app.application.addressinfo.homeaddress;

public final class HomeAddressFragment_MembersInjector {
  /**
   * Assigns presenter directly, so that field must stay visible within this package.
   */
  public static void injectViewModelFactory(HomeAddressFragment instance, HomeAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
