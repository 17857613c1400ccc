/*
 * Returns the fully qualified name of a view model class as a constant string.
 */
package sa.gov.ca.app.dependants.viewmodel;

public final class DependantsViewModelClassName {
    public static String getClassName() {
        return "sa.gov.ca.app.dependants.viewmodel.DependantsViewModel";
    }
}
