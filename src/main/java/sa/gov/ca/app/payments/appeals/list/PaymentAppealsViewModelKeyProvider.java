/*
 * Supplies PaymentAppealsViewModelClassName's class name; get delegates to provide, which reads it
 * anew each time and throws NullPointerException if it is null.
 */
package sa.gov.ca.app.payments.appeals.list;

import dagger.internal.Preconditions;

public final class PaymentAppealsViewModelKeyProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return Preconditions
                .checkNotNullFromProvides(PaymentAppealsViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return provide();
    }
}
