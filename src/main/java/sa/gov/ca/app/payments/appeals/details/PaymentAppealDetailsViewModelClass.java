package sa.gov.ca.app.payments.appeals.details;

/**
 * Provides the fully qualified name of the view model, used as its key.
 */
public final class PaymentAppealDetailsViewModelClass {
    /**
     * The literal must be updated by hand if the view model is renamed or moved.
     */
    public static String getViewModelName() {
        return "sa.gov.ca.app.payments.appeals.details.PaymentAppealDetailsViewModel";
    }
}
