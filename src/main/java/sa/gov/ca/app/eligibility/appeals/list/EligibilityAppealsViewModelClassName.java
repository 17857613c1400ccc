/*
 * Returns the fully qualified name of a view model class as a constant string.
 */
package sa.gov.ca.app.eligibility.appeals.list;

public final class EligibilityAppealsViewModelClassName {
    public static String getClassName() {
        return "sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsViewModel";
    }
}
