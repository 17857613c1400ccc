package sa.gov.ca.app.payments.criteria;

/**
 * injectActivity casts the result of generatedComponent() to this interface, so that object must implement it.
 */
public interface PaymentCriteriaInjector {

    void inject(PaymentCriteriaActivity paymentCriteriaActivity);

}
