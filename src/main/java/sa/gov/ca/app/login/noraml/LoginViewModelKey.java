package sa.gov.ca.app.login.noraml;

import m7.d_2;

public final class LoginViewModelKey implements b8.a_2 {
    public static String getViewModelKey() {
        // Built from the literal name, so both must change together.
        return d_2.d(LoginViewModelClass.getViewModelName());
    }
}
