/*
 * Provides PaymentCriteriaViewModelClassName's class name; get delegates to provide, which throws
 * NullPointerException instead of returning null.
 */
package sa.gov.ca.app.payments.criteria;

public final class PaymentCriteriaViewModelKeyProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return dagger.internal.Preconditions
                .checkNotNullFromProvides(PaymentCriteriaViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return provide();
    }
}
