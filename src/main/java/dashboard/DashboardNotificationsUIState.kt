/*
 * Notification count display state; defaults leave the count null and hidden.
 */
package dashboard

data class DashboardNotificationsUiState(
    val notificationsNumber: String? = null,
    val showNotificationsNumber: Boolean = false
)
