/*
 * Holds the fixed view-model class-name string that the key provider returns.
 */
package sa.gov.ca.app.eligibility.current;

public final class LatestEligibilityViewModelName {
  public static String getViewModelName(
  ) {
    return "sa.gov.ca.app.eligibility.current.LatestEligibilityViewModel";
  }

}
