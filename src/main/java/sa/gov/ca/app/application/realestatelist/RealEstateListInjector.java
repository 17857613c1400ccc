/*
 * Declares how the activity component injects a RealEstateListActivity.
 */
package sa.gov.ca.app.application.realestatelist;

public interface RealEstateListInjector {
  void inject(RealEstateListActivity activity);
}
