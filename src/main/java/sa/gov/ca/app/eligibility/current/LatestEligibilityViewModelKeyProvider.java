package sa.gov.ca.app.eligibility.current;

public final class LatestEligibilityViewModelKeyProvider  implements b8.a_2 {
  public static String getViewModelKey() {
    // Key follows LatestEligibilityViewModelName, so renaming there changes this key too.
    return m7.d_2.d(LatestEligibilityViewModelName.getViewModelName());
  }

}
