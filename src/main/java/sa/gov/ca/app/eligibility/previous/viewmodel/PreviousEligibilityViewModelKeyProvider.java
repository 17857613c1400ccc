package sa.gov.ca.app.eligibility.previous.viewmodel;

import m7.d_2;

public final class PreviousEligibilityViewModelKeyProvider  implements b8.a_2 {
  public static String getViewModelKey() {
    // Key follows PreviousEligibilityViewModelName, so renaming there changes this key too.
    return d_2.d(PreviousEligibilityViewModelName.getViewModelName());
  }

}
