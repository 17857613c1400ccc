package sa.gov.ca.app.application.addressinfo.contactsinfo;

public final class ContactsInfoFragment_MembersInjector {
  /**
   * Assigns presenter directly, so that field must stay visible within this package.
   */
  public static void injectViewModelFactory(ContactsInfoFragment instance, ContactsInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
