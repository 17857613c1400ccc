/*
 * Lets the component inject a DependentsActivity during activity setup.
 */
package sa.gov.ca.app.eligibility.dependents;

public interface DependentsActivityInjector {
  void inject(DependentsActivity activity);
}
