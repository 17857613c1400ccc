/*
 * Declares how the activity component injects an UpdateHomeAddressActivity.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress;

public interface UpdateHomeAddressInjector {
  void inject(UpdateHomeAddressActivity activity);
}
