/*
 * Holds the screen state for the notifications view: a loading flag, a content flag and, for each
 * of the latest and previous lists, its items, an optional error message and an empty-list flag.
 * Every field defaults to false, null or an empty list, so NotificationsUiState() is a blank
 * state.
 */
package sa.gov.ca.app.notifications

data class NotificationsUiState(
    val showLoading: Boolean = false,
    val showContent: Boolean = false,
    val latestNotificationErrorMessage: String? = null,
    val previousNotificationErrorMessage: String? = null,
    val latestNotification: List<NotificationItemUiState> = emptyList(),
    val previousNotification: List<NotificationItemUiState> = emptyList(),
    val showEmptyLatestNotificationList: Boolean = false,
    val showEmptyPreviousNotificationList: Boolean = false
) {
    override fun toString(): String {
        return "NotificationsUIState(showLoading=$showLoading, showContent=$showContent, " +
                "latestNotificationErrorMessage=$latestNotificationErrorMessage, " +
                "previousNotificationErrorMessage=$previousNotificationErrorMessage, " +
                "latestNotification=$latestNotification, " +
                "previousNotification=$previousNotification, " +
                "showEmptyLatestNotificationList=$showEmptyLatestNotificationList, " +
                "showEmptyPreviousNotificationList=$showEmptyPreviousNotificationList)"
    }
}
