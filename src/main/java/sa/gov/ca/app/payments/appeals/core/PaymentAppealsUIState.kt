/*
 * Screen state for appeals: a loading flag, separate errors and lists for latest and previous
 * appeals, plus one selected appeal.
 */
package sa.gov.ca.app.payments.appeals.core

data class PaymentAppealsUIState(
    val showLoading: Boolean = false,
    val latestAppealErrorMessage: String? = null,
    val previousAppealErrorMessage: String? = null,
    val latestAppeals: List<PaymentAppealsItem> = emptyList(),
    val previousAppeals: List<PaymentAppealsItem> = emptyList(),
    val currentAppeals: PaymentAppealsItem? = null,
)
