package sa.gov.ca.app.notifications.tabs;

import sa.gov.ca.app.notifications.NotificationsAdapter;

public final class NotificationsTabFieldBinder {
    /**
     * Writes recentNotificationsAdapter directly, so that field must stay reachable from this
     * package.
     */
    public static void injectPreferences(RecentNotificationsFragment fragment, NotificationsAdapter preferences) {
        fragment.recentNotificationsAdapter = preferences;
    }
}
