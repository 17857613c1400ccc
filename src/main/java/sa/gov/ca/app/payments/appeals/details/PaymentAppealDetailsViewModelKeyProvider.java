/*
 * Provides PaymentAppealDetailsViewModelClass's view model name as a String on each call; get
 * delegates to provide, which throws NullPointerException for null.
 */
package sa.gov.ca.app.payments.appeals.details;

import dagger.internal.Preconditions;

public final class PaymentAppealDetailsViewModelKeyProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PaymentAppealDetailsViewModelClass.getViewModelName());
    }

    @Override
    public String get() {
        return provide();
    }
}
