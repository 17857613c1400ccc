/*
 * Fills AddRealEstateInfoActivity's lateinit presenter, which createPresenter returns; reading it
 * before this runs throws.
 */
package sa.gov.ca.app.application.realestatelist.addrealestateinfo;

public final class AddRealEstateInfoActivity_MembersInjector {

  public static void injectViewModelFactory(AddRealEstateInfoActivity instance, AddRealEstateInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
