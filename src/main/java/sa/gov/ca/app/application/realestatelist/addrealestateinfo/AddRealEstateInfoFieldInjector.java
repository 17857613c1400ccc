package sa.gov.ca.app.application.realestatelist.addrealestateinfo;

public final class AddRealEstateInfoFieldInjector {

  /**
   * Stores the presenter as is, null included, replacing any earlier value.
   */
  public static void injectPresenter(AddRealEstateInfoActivity instance, AddRealEstateInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
