/*
 * Immutable screen state whose defaults give an empty, non-loading view, with payments grouped
 * under string keys.
 */
package previouspayment.ui

import sa.gov.ca.domain.payments.entities.CurrentPayment

data class PreviousPaymentUIState(
    val showLoading:Boolean = false,
    val errorMessage:String? = null,
    val years : List<String> = emptyList(),
    val selectedYear: String? = null,
    val groups: Map<String, List<CurrentPayment>> = emptyMap(),
    val showContent: Boolean = false
)
