/*
 * Returns a fixed string holding the fully qualified name of the criteria view model class.
 */
package sa.gov.ca.app.payments.criteria;

public final class PaymentCriteriaViewModelClassName {
    public static String getViewModelClassName() {
        return "sa.gov.ca.app.payments.criteria.PaymentCriteriaViewModel";
    }
}
