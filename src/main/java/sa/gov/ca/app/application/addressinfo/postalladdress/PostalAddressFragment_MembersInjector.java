package sa.gov.ca.app.application.addressinfo.postalladdress;

public final class PostalAddressFragment_MembersInjector {
  /**
   * Assigns presenter directly, so that field must stay visible within this package.
   */
  public static void injectViewModelFactory(PostalAddressFragment instance, PostalAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
