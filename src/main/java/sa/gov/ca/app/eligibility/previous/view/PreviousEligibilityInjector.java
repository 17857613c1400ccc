/*
 * Lets the component inject a PreviousEligibilityFragment when the base fragment attaches.
 */
package sa.gov.ca.app.eligibility.previous.view;

public interface PreviousEligibilityInjector {
  void inject(PreviousEligibilityFragment fragment);
}
