/*
 * Assigns the PaymentDetailsPresenter to PaymentDetailsActivity's presenter field directly.
 */
package sa.gov.ca.app.payments.display;

public final class PaymentDetailsActivity_MembersInjector {
  public static void injectViewModelFactory(PaymentDetailsActivity instance, PaymentDetailsPresenter factory) {
    instance.presenter = factory;
  }
}
