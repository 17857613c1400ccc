/*
 * Holds the dashboard screen's loading flag, error text, mapped DashboardData, user name and bank
 * account information.
 */
package dashboard

import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse

data class DashboardUIState(
    val showLoading: Boolean = false,
    val errorMessage: String? = null,
    val webViewOpenedBefore: Boolean? = false,
    val data: DashboardData? = null,
    val userName: String? = null,
    val bankAccountInfo: BankAccountInfoResponse? = null
)
