package sa.gov.ca.app.calculator.new_one;

public interface Calculator2Injector {
  /**
   * Called with l7.d_2.a(this) cast to Calculator2Activity, so any other type fails the cast.
   */
  void injectActivity(Calculator2Activity activity);
}
