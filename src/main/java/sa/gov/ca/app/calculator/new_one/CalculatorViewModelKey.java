package sa.gov.ca.app.calculator.new_one;

import b8.a_2;

import m7.d_2;

public final class CalculatorViewModelKey implements a_2 {
  public static String getCalculatorViewModelKey() {
    // Derived from the name on each call and not cached here.
    return d_2.d(CalculatorViewModelName.getCalculatorViewModelName());
  }
}
