package sa.gov.ca.app.calculator;

public interface CalculatorInjector {
  /**
   * The result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) must be a CalculatorActivity for this call.
   */
  void inject(CalculatorActivity activity);
}
