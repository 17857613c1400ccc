package sa.gov.ca.app.login.loginWithNafath;

public final class LoginWithNafathViewModelKey implements b8.a_2 {
    /**
     * Derived only from the literal name, so the key changes whenever that string changes.
     */
    public static String getViewModelKey() {
        return m7.d_2.d(LoginWithNafathViewModelClass.getViewModelName());
    }
}
