/*
 * Returns the new_one CalculatorViewModel's fully qualified class name as a constant.
 */
package sa.gov.ca.app.calculator.new_one;

public final class CalculatorViewModelName {
  public static String getCalculatorViewModelName() {
    return "sa.gov.ca.app.calculator.new_one.CalculatorViewModel";
  }
}
