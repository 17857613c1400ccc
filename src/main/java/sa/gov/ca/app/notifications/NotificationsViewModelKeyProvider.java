/*
 * Supplies NotificationsViewModelClass's view model name; get just calls provide, which throws
 * NullPointerException rather than return null.
 */
package sa.gov.ca.app.notifications;

public final class NotificationsViewModelKeyProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NotificationsViewModelClass.getViewModelName());
    }

    @Override
    public String get() {
        return provide();
    }
}
