/*
 * Supplies SplashViewModelName.viewModelName() as a Provider, throwing NullPointerException
 * through checkNotNullFromProvides if it is null.
 */
package sa.gov.ca.app.splash;

import dagger.internal.Preconditions;

public final class SplashViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
