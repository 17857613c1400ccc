/*
 * Holds dashboard profile values; none of the three fields has a default, so each must be passed.
 */
package dashboard

data class DashboardProfileUIState(
    val showReUploadButton: Boolean, val lastMobileStatusUpdate: String?,
    val applicationStatus: Int?
)
