package sa.gov.ca.app.application;

/**
 * Hilt_ApplicationsDetailsActivity.inject casts the object returned by generatedComponent() to this type.
 */
public interface ApplicationsDetailsActivityInjector {
  void inject(ApplicationsDetailsActivity activity);
}
