/*
 * Entry point that inject() casts the activity component to, for filling fields.
 */
package sa.gov.ca.app.payments.display;

public interface PaymentDetailsInjector {
    void inject(PaymentDetailsActivity activity);
}
