/*
 * Lets the component inject an IneligibilityReasonsActivity during activity setup.
 */
package sa.gov.ca.app.eligibility.ineligibility_reasons.view;

public interface IneligibilityReasonsActivityInjector {
  void inject(IneligibilityReasonsActivity activity);
}
