/*
 * Events from the payment appeal screen, carrying the payment to appeal.
 */
package payment.ui

import sa.gov.ca.domain.payments.entities.CurrentPayment

sealed class AppealEvent {

    data class RaiseAppeal(val payment: CurrentPayment) : AppealEvent()
}
