/*
 * Assigns a RealEstateUpdatePresenter to UpdateRealEstateInfoActivity's presenter field through a
 * direct write, with no null check.
 */
package sa.gov.ca.app.application.realestatelist.updaterealestateinfo;

public final class UpdateRealEstateInfoActivity_MembersInjector {

  public static void injectViewModelFactory(UpdateRealEstateInfoActivity instance, RealEstateUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
