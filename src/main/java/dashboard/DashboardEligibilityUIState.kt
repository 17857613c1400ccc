/*
 * Holds one immutable snapshot of the dashboard's eligibility section: status text, colours,
 * message, appeals card and which buttons or portal view to show.
 */
package dashboard

/**
 * No field has a default, so each instance must set all thirteen values.
 */
data class DashboardEligibilityUiState(
    val reApplyText: Int,
    val action: String?,
    val eligibilityStatus: String,
    val eligibilityColor: Int,
    val eligibilityBackground: Int,
    val eligibilityMessage: String?,
    val showEligibilityMessage: Boolean,
    val showReApplyButton: Boolean,
    val showRaiseAppealButton: Boolean,
    val showPortalWebView: Boolean,
    val appeals: AppealsCard?,
    val isReApplyApplicant: Boolean,
    val showAppeals: Boolean
)
