/*
 * Supplies the ineligibility-reasons view model name as a String Provider; provide() rejects null,
 * which the fixed name never returns.
 */
package sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel;

import dagger.internal.Preconditions;

public final class IneligibilityReasonsViewModelKeyProvider  implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IneligibilityReasonsViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
