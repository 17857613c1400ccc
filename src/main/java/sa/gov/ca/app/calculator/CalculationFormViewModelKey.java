package sa.gov.ca.app.calculator;

import m7.d_2;

public final class CalculationFormViewModelKey implements b8.a_2 {
  public static String getCalculationFormViewModelKey() {
    // Computed on every call from the name, so it follows any change there.
    return d_2.d(CalculationFormViewModelName.getCalculationFormViewModelName());
  }
}
