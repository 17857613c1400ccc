package sa.gov.ca.app.application.updateiban;

/**
 * The component from generatedComponent() implements this, and UpdateIbanBaseActivity.inject() calls it once per
 * activity instance.
 */
public interface UpdateIbanInjector {
  void inject(UpdateIbanActivity activity);
}
