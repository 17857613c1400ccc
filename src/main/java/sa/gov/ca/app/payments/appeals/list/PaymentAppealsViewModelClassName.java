/*
 * Supplies the fully qualified name of the appeals list view model as a fixed string.
 */
package sa.gov.ca.app.payments.appeals.list;

public final class PaymentAppealsViewModelClassName {
    public static String getViewModelClassName() {
        return "sa.gov.ca.app.payments.appeals.list.PaymentAppealsViewModel";
    }
}
