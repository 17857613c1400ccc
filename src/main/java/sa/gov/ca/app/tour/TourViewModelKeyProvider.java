/*
 * Provides the tour view model class name as a String. Both get() and the static provide() return
 * the same value, taken from TourViewModelName.
 */
package sa.gov.ca.app.tour;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TourViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    // Throws NullPointerException if that name is null.
    return Preconditions.checkNotNullFromProvides(TourViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
