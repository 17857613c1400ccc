/*
 * Declares how the activity component injects an UpdateContactsInfoActivity.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo;

public interface UpdateContactsInfoInjector {
  void inject(UpdateContactsInfoActivity activity);
}
