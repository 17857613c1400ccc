package sa.gov.ca.app.dashboard;

/**
 * Implemented by the component that generatedComponent() returns, which the cast in inject() requires.
 */
public interface DashboardInjector {
  void inject(DashboardActivity activity);
}
