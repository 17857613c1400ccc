package sa.gov.ca.app.payments.previous.viewmodel;

import m7.d_2;

public final class PreviousPaymentViewModelKey implements b8.a_2 {

    /**
     * The key is derived from the name string; changing the name changes the key.
     */
    public static String getKey() {
        return d_2.d(PreviousPaymentViewModelName.getName());
    }
}
