/*
 * Names nine dashboard load phases as singleton objects; because the class is sealed, a when over
 * them can cover every case without an else.
 */
package dashboard

sealed class DashboardLoadState {
    object Loading : DashboardLoadState()

    object Success : DashboardLoadState()

    object Error : DashboardLoadState()

    object Empty : DashboardLoadState()

    object Refreshing : DashboardLoadState()

    object Retry : DashboardLoadState()

    object Cancelled : DashboardLoadState()

    object Submitted : DashboardLoadState()

    object Initial : DashboardLoadState()
}
