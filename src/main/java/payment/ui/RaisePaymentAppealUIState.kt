/*
 * Appeal screen state holding whether loading shows, off by default.
 */
package payment.ui

data class RaisePaymentAppealUIState(
    val showLoading: Boolean = false
)
