/*
 * Returns the view model's fully qualified class name as a fixed string.
 */
package sa.gov.ca.app.payments.previous.viewmodel;

public final class PreviousPaymentViewModelName {
    public static String getName() {
        return "sa.gov.ca.app.payments.previous.viewmodel.PreviousPaymentViewModel";
    }
}
