package sa.gov.ca.app.application.addressinfo;

/**
 * Implemented by the fragment component; HiltBindingFragment casts its component to this type.
 */
public interface AddressInfoFragmentInjector {
  void inject(AddressInfoFragment fragment);
}
