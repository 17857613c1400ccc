/*
 * Provides DependantsViewModelClassName's class name as a String; get delegates to provide, which
 * throws NullPointerException rather than returning a null name.
 */
package sa.gov.ca.app.dependants.viewmodel;

import dagger.internal.Preconditions;

public final class DependantsViewModelKeyProvider implements javax.inject.Provider<String> {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DependantsViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return provide();
    }
}
