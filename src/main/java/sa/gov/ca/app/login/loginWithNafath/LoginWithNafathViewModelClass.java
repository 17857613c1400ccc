package sa.gov.ca.app.login.loginWithNafath;

/**
 * Provides the fully qualified name of the view model, used as its key.
 */
public final class LoginWithNafathViewModelClass {
    /**
     * Not tied to the class by the compiler, so it must be edited by hand if the view model moves.
     */
    public static String getViewModelName() {
        return "sa.gov.ca.app.login.loginWithNafath.LoginWithNafathViewModel";
    }
}
