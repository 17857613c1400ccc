package sa.gov.ca.app.payments.appeals.details;

public interface PaymentAppealDetailsInjector {

    /**
     * The generatedComponent() component is cast to this interface when injecting.
     */
    void inject(PaymentAppealDetailsActivity activity);

}
