/*
 * Stores the UpdateContactsInfoPresenter in UpdateContactsInfoActivity's presenter field,
 * replacing any previous one.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo;

public final class UpdateContactsInfoActivity_MembersInjector {

  public static void injectViewModelFactory(UpdateContactsInfoActivity instance, UpdateContactsInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
