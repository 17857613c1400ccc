package sa.gov.ca.app.confirmmobile;

/**
 * The object from generatedComponent() must implement this interface, or inject() fails with ClassCastException.
 */
public interface ConfirmMobileInjector {
  void inject(ConfirmMobileActivity activity);
}
