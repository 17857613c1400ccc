/*
 * Writes the Picasso instance into LoginActivity's picasso field directly.
 */
package sa.gov.ca.app.login.noraml;

import com.squareup.picasso.Picasso;

public final class LoginActivity_MembersInjector {

    public static void injectPicasso(LoginActivity activity, Picasso picasso) {
        activity.picasso = picasso;
    }
}
