package sa.gov.ca.app.payments.current;

/**
 * Writes the field directly, so it must stay visible to this package. The presenter is not checked
 * for null.
 */
public final class PaymentCurrentFieldInjector {

    public static void injectCurrentPaymentPresenter(CurrentPaymentFragment instance, CurrentPaymentPresenter currentPaymentPresenter) {
        instance.currentPaymentPresenter = currentPaymentPresenter;
    }

}
