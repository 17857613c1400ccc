package sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel;

import m7.d_2;

public final class IneligibilityReasonsViewModelKeyProvider  implements b8.a_2 {
  public static String getViewModelKey() {
    // Key follows IneligibilityReasonsViewModelName, so renaming there changes this key too.
    return d_2.d(IneligibilityReasonsViewModelName.getViewModelName());
  }

}
