/*
 * Supplies the latest-eligibility view model name as a String Provider; provide() rejects null,
 * which the fixed name never is.
 */
package sa.gov.ca.app.eligibility.current;

public final class LatestEligibilityViewModelKeyProvider  implements javax.inject.Provider<String> {
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LatestEligibilityViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
