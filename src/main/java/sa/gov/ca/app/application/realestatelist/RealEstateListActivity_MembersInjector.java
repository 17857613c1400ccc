/*
 * Writes the RealEstateListPresenter into RealEstateListActivity's presenter field by direct
 * assignment.
 */
package sa.gov.ca.app.application.realestatelist;

public final class RealEstateListActivity_MembersInjector {

  public static void injectViewModelFactory(RealEstateListActivity instance, RealEstateListPresenter presenter) {
    instance.presenter = presenter;
  }
}
