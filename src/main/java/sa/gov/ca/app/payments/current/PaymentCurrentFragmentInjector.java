package sa.gov.ca.app.payments.current;

/**
 * injectOnce casts the result of l0() to this interface, so that object must implement it.
 */
public interface PaymentCurrentFragmentInjector {

    void inject(
            CurrentPaymentFragment currentPaymentFragment
    );
}
