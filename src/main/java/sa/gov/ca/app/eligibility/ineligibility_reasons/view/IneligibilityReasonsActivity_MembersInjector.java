/*
 * Sets IneligibilityReasonsActivity's stringProvider field to the given LocaleStringProvider by
 * direct assignment, replacing any earlier one.
 */
package sa.gov.ca.app.eligibility.ineligibility_reasons.view;

import app.util.LocaleStringProvider;

public final class IneligibilityReasonsActivity_MembersInjector {
  public static void injectResourceProvider(IneligibilityReasonsActivity injectedField,
      LocaleStringProvider object) {
    injectedField.stringProvider = object;
  }
}
