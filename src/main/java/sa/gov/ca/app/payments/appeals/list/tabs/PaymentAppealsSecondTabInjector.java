package sa.gov.ca.app.payments.appeals.list.tabs;

/**
 * injectOnce casts the result of generatedComponent() to this interface, so that object must implement it.
 */
public interface PaymentAppealsSecondTabInjector {

    void inject(
            PaymentAppealsFragment2 paymentAppealsSecondFragment
    );
}
