package sa.gov.ca.app.application.realestatelist;

public final class RealEstateListFieldInjector {

  /**
   * Stores the presenter as is, null included, replacing any earlier value.
   */
  public static void injectPresenter(RealEstateListActivity instance, RealEstateListPresenter presenter) {
    instance.presenter18 = presenter;
  }
}
