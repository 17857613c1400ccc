/*
 * Entry point that the fragment component is cast to for member injection.
 */
package sa.gov.ca.app.payments.previous.view;

public interface PreviousPaymentInjector {
    void inject(PreviousPaymentFragment fragment);
}
