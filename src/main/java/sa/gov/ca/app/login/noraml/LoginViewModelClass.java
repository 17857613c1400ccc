package sa.gov.ca.app.login.noraml;

/**
 * Provides the fully qualified name of the view model, used as its key.
 */
public final class LoginViewModelClass {
    /**
     * A plain literal, so renaming or moving the view model needs this string changed to match.
     */
    public static String getViewModelName() {
        return "sa.gov.ca.app.login.noraml.LoginViewModel";
    }
}
