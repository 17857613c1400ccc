package sa.gov.ca.app.application.realestatelist.updaterealestateinfo;

public final class UpdateRealEstateInfoFieldInjector {

  /**
   * Stores the presenter as is, null included, replacing any earlier value.
   */
  public static void injectPresenter(UpdateRealEstateInfoActivity instance, RealEstateUpdatePresenter presenter) {
    instance.presenter20 = presenter;
  }
}
