/*
 * Writes the RealEstateInfoPresenter into RealEstateInfoActivity's presenter field, overwriting
 * any earlier value.
 */
package sa.gov.ca.app.application.realestatelist.realestateinfo;

public final class RealEstateInfoActivity_MembersInjector {

  public static void injectViewModelFactory(RealEstateInfoActivity instance, RealEstateInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
