package sa.gov.ca.app.payments.current;

/**
 * injectOnce casts the result of generatedComponent() to this interface, so that object must implement it.
 */
public interface PaymentCurrentFragmentInjector {

    void inject(
            CurrentPaymentFragment currentPaymentFragment
    );
}
