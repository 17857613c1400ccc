package sa.gov.ca.app.application.realestatelist.realestateinfo;

public final class RealEstateInfoFieldInjector {

  /**
   * Stores the presenter as is, null included, replacing any earlier value.
   */
  public static void injectPresenter(RealEstateInfoActivity instance, RealEstateInfoPresenter presenter) {
    instance.presenter19 = presenter;
  }
}
