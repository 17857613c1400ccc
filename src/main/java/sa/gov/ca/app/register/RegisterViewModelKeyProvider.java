/*
 * Supplies RegisterViewModelName.viewModelName() as a Provider, throwing NullPointerException
 * through checkNotNullFromProvides if it is null.
 */
package sa.gov.ca.app.register;

import dagger.internal.Preconditions;

public final class RegisterViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
