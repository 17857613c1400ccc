package sa.gov.ca.app.notifications;

/**
 * Provides the fully qualified name of the view model, used as its key.
 */
public final class NotificationsViewModelClass {
    /**
     * Must be kept in step by hand with the view model's real name.
     */
    public static String getViewModelName() {
        return "sa.gov.ca.app.notifications.NotificationsViewModel";
    }
}
