/*
 * Lets the component inject a LatestEligibilityFragment when the base fragment asks it to.
 */
package sa.gov.ca.app.eligibility.current;

public interface CurrentEligibilityInjector {
  void inject(LatestEligibilityFragment fragment);
}
