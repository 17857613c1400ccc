/*
 * Supplies the previous-eligibility view model name as a String Provider; provide() rejects null,
 * which the fixed name never is.
 */
package sa.gov.ca.app.eligibility.previous.viewmodel;

import dagger.internal.Preconditions;

public final class PreviousEligibilityViewModelKeyProvider  implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviousEligibilityViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
