package sa.gov.ca.app.dependants.viewmodel;

import m7.d_2;

public final class DependantsViewModelKey implements b8.a_2{

    public static String getViewModelKey() {
        // Renaming the class name string changes the key this returns.
        return d_2.d(DependantsViewModelClassName.getClassName());
    }
}
