/*
 * Provides LoginWithNafathViewModelClass's view model name; get delegates to provide, which throws
 * NullPointerException when that name is null.
 */
package sa.gov.ca.app.login.loginWithNafath;

public final class LoginWithNafathViewModelKeyProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoginWithNafathViewModelClass.getViewModelName());
    }

    @Override
    public String get() {
        return provide();
    }
}
