package sa.gov.ca.app.application.updategeneralinfo;

/**
 * The component returned by generatedComponent() must implement this, or inject() throws ClassCastException.
 */
public interface UpdateGeneralInfoInjector {
  void inject(UpdateGeneralInfoActivity activity);
}
