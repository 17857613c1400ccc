/*
 * Lets the component inject a DependentDetailsActivity during activity setup.
 */
package sa.gov.ca.app.eligibility.dependents;

public interface DependentDetailsActivityInjector {
  void inject(DependentDetailsActivity activity);
}
