/*
 * One-shot screen effects; ShowMessage carries ready-to-display text.
 */
package sa.gov.ca.app.payments.appeals.details

sealed class PaymentAppealDetailsSideEffect {
    data class ShowMessage(val msg: String) : PaymentAppealDetailsSideEffect()
}
