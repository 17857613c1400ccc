/*
 * Defines the closed set of one-off dashboard actions, including messages, dialogs, IBAN updates
 * and navigation, each carrying only the data its handler needs.
 */
package dashboard

import app.dependants.DependantsFilter
import reapply.FormType
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.payments.entities.CurrentPayment

sealed class DashboardEvent {
    data class ShowMessage(val message: String) : DashboardEvent()

    data class ShowReApplyDialog(val action: String, val type: FormType) : DashboardEvent()

    data class UpdateIban(val data: BankAccountInfoResponse) : DashboardEvent()
    data class NavigateToFaq(val payment: CurrentPayment) : DashboardEvent()
    /**
     * Dismiss and NavigateBack carry no data, so one shared object serves every emission.
     */
    object Dismiss : DashboardEvent()
    data class NavigateToDependants(
        val cycleId: Int,
        val date: String,
        val dependentsType: DependantsFilter
    ) : DashboardEvent()

    object NavigateBack : DashboardEvent()
}
