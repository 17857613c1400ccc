package sa.gov.ca.app.login.noraml;

import com.squareup.picasso.u_2;

public final class LoginActivityBinder {

    /**
     * Assigns the field directly, so LoginActivity.picasso must stay visible within this package.
     */
    public static void injectPicasso(LoginActivity activity, u_2 picasso) {
        activity.picasso = picasso;
    }
}
