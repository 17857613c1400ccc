/*
 * Declares how the activity component injects an AddRealEstateInfoActivity.
 */
package sa.gov.ca.app.application.realestatelist.addrealestateinfo;

public interface AddRealEstateInfoInjector {
  void inject(AddRealEstateInfoActivity activity);
}
