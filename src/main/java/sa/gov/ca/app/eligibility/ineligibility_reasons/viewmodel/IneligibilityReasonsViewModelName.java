/*
 * Holds the fixed fully qualified view-model class-name string that the ineligibility-reasons key
 * provider returns.
 */
package sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel;

public final class IneligibilityReasonsViewModelName {
  public static String getViewModelName(
  ) {
    return "sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel.IneligibilityReasonsViewModel";
  }

}
