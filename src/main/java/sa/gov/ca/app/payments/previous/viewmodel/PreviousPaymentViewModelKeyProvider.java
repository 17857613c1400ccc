/*
 * Supplies the name returned by PreviousPaymentViewModelName.getName() as a Provider;
 * checkNotNullFromProvides throws NullPointerException if that name is null.
 */
package sa.gov.ca.app.payments.previous.viewmodel;

import dagger.internal.Preconditions;

public final class PreviousPaymentViewModelKeyProvider implements javax.inject.Provider<String> {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PreviousPaymentViewModelName.getName());
    }

    @Override
    public String get() {
        return provide();
    }
}
