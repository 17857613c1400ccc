/*
 * Supplies EligibilityAppealsViewModelClassName's class name on each request; get calls provide,
 * and a null name raises NullPointerException instead of being returned.
 */
package sa.gov.ca.app.eligibility.appeals.list;

public final class EligibilityAppealsViewModelKeyProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EligibilityAppealsViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return provide();
    }
}
