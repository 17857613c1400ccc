/*
 * Member-injection entry point that inject() casts the activity component to.
 */
package sa.gov.ca.app.payments.details.view;

public interface CurrentPaymentAmountDetailsInjector {
    void inject(CurrentPaymentAmountDetailsActivity activity);
}
