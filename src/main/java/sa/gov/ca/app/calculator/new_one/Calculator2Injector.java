package sa.gov.ca.app.calculator.new_one;

public interface Calculator2Injector {
  /**
   * Called with dagger.hilt.internal.UnsafeCasts.unsafeCast(this) cast to Calculator2Activity, so any other type fails the cast.
   */
  void inject(Calculator2Activity activity);
}
