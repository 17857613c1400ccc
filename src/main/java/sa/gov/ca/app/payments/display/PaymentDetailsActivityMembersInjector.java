package sa.gov.ca.app.payments.display;

public final class PaymentDetailsActivityMembersInjector {
  /**
   * Assigns the field directly, so it must stay visible within this package.
   */
  public static void injectFactory(PaymentDetailsActivity instance, PaymentDetailsPresenter factory) {
    instance.presenter = factory;
  }
}
