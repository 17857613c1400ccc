package sa.gov.ca.app.confirmmobile;

/**
 * The object from l0() must implement this interface, or inject() fails with ClassCastException.
 */
public interface ConfirmMobileInjector {
  void injectActivity(ConfirmMobileActivity activity);
}
