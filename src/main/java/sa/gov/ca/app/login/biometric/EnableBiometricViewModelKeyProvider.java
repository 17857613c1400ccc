/*
 * Wraps EnableBiometricViewModelClassName's string as a Provider; get() calls static provide(),
 * which throws if the value is null.
 */
package sa.gov.ca.app.login.biometric;

import javax.inject.Provider;

public final class EnableBiometricViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EnableBiometricViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
