package sa.gov.ca.app.payments.criteria;

/**
 * injectActivity casts the result of l0() to this interface, so that object must implement it.
 */
public interface PaymentCriteriaInjector {

    void inject(PaymentCriteriaActivity paymentCriteriaActivity);

}
