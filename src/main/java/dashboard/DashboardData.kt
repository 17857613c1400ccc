package dashboard

import sa.gov.ca.domain.payments.entities.CurrentPayment

/**
 * Everything the dashboard shows, one state per card with a flag for each card. currentPayment is
 * the payment behind the payment card, handed on when an appeal is raised.
 */
data class DashboardData(
    val notifications: DashboardNotificationsUiState? = null,
    val eligibility: DashboardEligibilityUiState? = null,
    val payment: DashboardPaymentUIState? = null,
    val dependants: DependantsState? = null,
    val profile: DashboardProfileUIState? = null,
    val showEligibility: Boolean = false,
    val showPayment: Boolean = false,
    val showDependents: Boolean = false,
    val showBeneficiaryProfile: Boolean = false,
    val currentPayment: CurrentPayment? = null
)
