/*
 * Screen state for payment criteria: loading flag, item rows, appeal area visibility, optional
 * error.
 */
package sa.gov.ca.app.payments.criteria

data class PaymentCriteriaUIState(
    val showLoading: Boolean = false,
    val data: List<PaymentCriteriaItemUIState> = arrayListOf(),
    val showRaiseAppealArea: Boolean = false,
    val errorMessage: String? = null
)
