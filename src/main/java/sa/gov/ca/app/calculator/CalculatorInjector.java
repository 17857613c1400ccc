package sa.gov.ca.app.calculator;

public interface CalculatorInjector {
  /**
   * The result of l7.d_2.a(this) must be a CalculatorActivity for this call.
   */
  void injectActivity(CalculatorActivity activity);
}
