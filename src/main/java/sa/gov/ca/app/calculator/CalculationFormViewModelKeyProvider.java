/*
 * Provides the string from CalculationFormViewModelName; get delegates to provide, and a null name
 * throws NullPointerException instead of returning.
 */
package sa.gov.ca.app.calculator;

import dagger.internal.Preconditions;

public final class CalculationFormViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalculationFormViewModelName.getCalculationFormViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
