/*
 * Writes the given NotificationsAdapter into PreviousNotificationsFragment's
 * previousNotificationsAdapter field, replacing any adapter it held.
 */
package sa.gov.ca.app.notifications.tabs;

import sa.gov.ca.app.notifications.NotificationsAdapter;

public final class ReadNotificationsFragment_MembersInjector {
    public static void injectAdapter(PreviousNotificationsFragment fragment, NotificationsAdapter preferences) {
        fragment.previousNotificationsAdapter = preferences;

    }
}
