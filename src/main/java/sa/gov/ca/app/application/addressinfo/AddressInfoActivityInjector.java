package sa.gov.ca.app.application.addressinfo;

/**
 * Implemented by the activity's component; HiltBindingActivity casts its component to this type.
 */
public interface AddressInfoActivityInjector {
    void inject(AddressInfoActivity activity);
}
