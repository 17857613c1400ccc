/*
 * Callbacks PaymentDetailsPresenter makes on its screen; errorMessage is a string resource id.
 */
package sa.gov.ca.app.payments.display

import sa.gov.ca.domain.payments.entities.CurrentPayment

interface PaymentDetailsView {
    fun showRaiseAppealButton()
    fun showError(errorMessage: Int)
    fun openRaiseAppeal(currentPayment: CurrentPayment?)
    fun showPaymentDetails(currentPayment: CurrentPayment)
}
