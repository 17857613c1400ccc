/*
 * Writes the given NotificationsAdapter into RecentNotificationsFragment's
 * recentNotificationsAdapter field, replacing any adapter it held.
 */
package sa.gov.ca.app.notifications.tabs;

import sa.gov.ca.app.notifications.NotificationsAdapter;

public final class UnreadNotificationsFragment_MembersInjector {
    public static void injectAdapter(RecentNotificationsFragment fragment, NotificationsAdapter preferences) {
        fragment.recentNotificationsAdapter = preferences;
    }
}
