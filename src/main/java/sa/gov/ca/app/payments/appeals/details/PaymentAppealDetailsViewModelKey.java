package sa.gov.ca.app.payments.appeals.details;

import m7.d_2;

public final class PaymentAppealDetailsViewModelKey implements b8.a_2 {
    public static String getViewModelKey() {
        // Derived only from the literal name, so the two change together.
        return d_2.d(PaymentAppealDetailsViewModelClass.getViewModelName());
    }
}
