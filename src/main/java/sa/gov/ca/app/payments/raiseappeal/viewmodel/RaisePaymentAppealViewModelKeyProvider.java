/*
 * Supplies RaisePaymentAppealViewModelName.getName() as a Provider; get delegates to the static
 * provide, and checkNotNullFromProvides throws NullPointerException on a null name.
 */
package sa.gov.ca.app.payments.raiseappeal.viewmodel;

import dagger.internal.Preconditions;

public final class RaisePaymentAppealViewModelKeyProvider implements javax.inject.Provider<String> {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RaisePaymentAppealViewModelName.getName());
    }

    @Override
    public String get() {
        return provide();
    }
}
