/*
 * Declares how the activity component injects a RealEstateInfoActivity.
 */
package sa.gov.ca.app.application.realestatelist.realestateinfo;

public interface RealEstateInfoInjector {
  void inject(RealEstateInfoActivity activity);
}
