package sa.gov.ca.app.payments.appeals.list;

import m7.d_2;

/**
 * Built from the class-name string, so changing that string changes this key.
 */
public final class PaymentAppealsViewModelKey implements b8.a_2 {
    public static String getViewModelKey() {
        return d_2
                .d(PaymentAppealsViewModelClassName.getViewModelClassName());
    }
}
