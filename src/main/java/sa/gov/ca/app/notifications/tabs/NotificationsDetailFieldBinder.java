package sa.gov.ca.app.notifications.tabs;

import sa.gov.ca.app.notifications.NotificationsAdapter;

public final class NotificationsDetailFieldBinder {
    /**
     * Sets previousNotificationsAdapter directly, so that field must not become private.
     */
    public static void injectPreferences(PreviousNotificationsFragment fragment, NotificationsAdapter preferences) {
        fragment.previousNotificationsAdapter = preferences;

    }
}
