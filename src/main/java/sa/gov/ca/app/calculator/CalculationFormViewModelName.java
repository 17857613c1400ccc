/*
 * Returns the fully qualified class name of CalculationFormViewModel as a constant.
 */
package sa.gov.ca.app.calculator;

public final class CalculationFormViewModelName {
  public static String getCalculationFormViewModelName() {
    return "sa.gov.ca.app.calculator.CalculationFormViewModel";
  }
}
