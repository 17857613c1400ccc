/*
 * Provides LoginViewModelClass's view model name on each call; get delegates to provide, which
 * throws NullPointerException for a null name.
 */
package sa.gov.ca.app.login.noraml;

import dagger.internal.Preconditions;

public final class LoginViewModelKeyProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LoginViewModelClass.getViewModelName());
    }

    @Override
    public String get() {
        return provide();
    }
}
