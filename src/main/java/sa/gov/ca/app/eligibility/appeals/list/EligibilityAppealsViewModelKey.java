package sa.gov.ca.app.eligibility.appeals.list;

public final class EligibilityAppealsViewModelKey implements b8.a_2 {
    public static String getViewModelKey() {
        // Renaming the class name string changes the key this returns.
        return m7.d_2.d(EligibilityAppealsViewModelClassName.getClassName());
    }
}
