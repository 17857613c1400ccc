/*
 * Holds the fixed view-model class-name string that the previous-eligibility key provider returns.
 */
package sa.gov.ca.app.eligibility.previous.viewmodel;

public final class PreviousEligibilityViewModelName {
  public static String getViewModelName(
  ) {
    return "sa.gov.ca.app.eligibility.previous.viewmodel.PreviousEligibilityViewModel";
  }

}
