package sa.gov.ca.app.payments.raiseappeal.viewmodel;

import m7.d_2;

public final class RaisePaymentAppealViewModelKey implements b8.a_2 {

    public static String getKey() {
        // The key is derived from the name string; changing the name changes the key.
        return d_2.d(RaisePaymentAppealViewModelName.getName());
    }
}
