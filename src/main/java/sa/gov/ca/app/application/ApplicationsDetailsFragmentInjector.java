package sa.gov.ca.app.application;

/**
 * Hilt_ApplicationsDetailsFragment.inject casts the object returned by generatedComponent() to this type.
 */
public interface ApplicationsDetailsFragmentInjector {
  void inject(ApplicationsListFragment fragment);
}
