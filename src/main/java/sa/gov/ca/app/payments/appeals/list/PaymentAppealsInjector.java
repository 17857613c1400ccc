package sa.gov.ca.app.payments.appeals.list;

/**
 * injectActivity casts the result of generatedComponent() to this interface, so that object must implement it.
 */
public interface PaymentAppealsInjector {

    void inject(PaymentAppealsActivity paymentAppealsActivity);

}
