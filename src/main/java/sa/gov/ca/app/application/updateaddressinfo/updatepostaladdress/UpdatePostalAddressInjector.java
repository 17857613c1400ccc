/*
 * Declares how the activity component injects an UpdatePostalAddressActivity.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress;

public interface UpdatePostalAddressInjector {
  void inject(UpdatePostalAddressActivity activity);
}
