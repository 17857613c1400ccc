package sa.gov.ca.app.payments.risecomplaint;

public final class RiseComplaintActivityMembersInjector {
  /**
   * Assigns the field directly, so it must stay visible within this package.
   */
  public static void injectFactory(RiseComplaintActivity instance, RiseComplaintPresenter factory) {
    instance.presenter = factory;
  }
}
