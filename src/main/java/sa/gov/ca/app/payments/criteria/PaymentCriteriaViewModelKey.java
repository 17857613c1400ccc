package sa.gov.ca.app.payments.criteria;

/**
 * Built from the class-name string, so changing that string changes this key.
 */
public final class PaymentCriteriaViewModelKey implements b8.a_2 {
    public static String getViewModelKey() {
        return m7.d_2
                .d(PaymentCriteriaViewModelClassName.getViewModelClassName());
    }
}
