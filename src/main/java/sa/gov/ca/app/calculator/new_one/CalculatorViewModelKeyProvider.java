/*
 * Provides the string from CalculatorViewModelName on each call; get simply delegates to provide,
 * which throws NullPointerException when that name is null.
 */
package sa.gov.ca.app.calculator.new_one;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CalculatorViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalculatorViewModelName.getCalculatorViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
