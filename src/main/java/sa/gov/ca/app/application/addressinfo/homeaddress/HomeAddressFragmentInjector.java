package sa.gov.ca.app.application.addressinfo.homeaddress;

/**
 * Implemented by the fragment component; HomeAddressBindingFragment casts its component to this type.
 */
public interface HomeAddressFragmentInjector {
  void inject(HomeAddressFragment fragment);
}
