package sa.gov.ca.app.application.addressinfo.contactsinfo;

/**
 * Implemented by the fragment component; ContactsInfoBindingFragment casts its component to this type.
 */
public interface ContactsInfoFragmentInjector {
  void inject(ContactsInfoFragment fragment);
}
