/*
 * Returns the fully qualified class name of the view model as a constant string.
 */
package sa.gov.ca.app.payments.raiseappeal.viewmodel;

public final class RaisePaymentAppealViewModelName {
    public static String getName() {
        return "sa.gov.ca.app.payments.raiseappeal.viewmodel.RaisePaymentAppealViewModel";
    }
}
