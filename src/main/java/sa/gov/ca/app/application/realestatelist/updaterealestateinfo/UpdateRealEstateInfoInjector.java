/*
 * Declares how the activity component injects an UpdateRealEstateInfoActivity.
 */
package sa.gov.ca.app.application.realestatelist.updaterealestateinfo;

public interface UpdateRealEstateInfoInjector {
  void inject(UpdateRealEstateInfoActivity activity);
}
