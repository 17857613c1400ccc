package sa.gov.ca.app.application.addressinfo.postalladdress;

/**
 * Implemented by the fragment component; PostalAddressBindingFragment casts its component to this type.
 */
public interface PostalAddressFragmentInjector {
  void inject(PostalAddressFragment fragment);
}
