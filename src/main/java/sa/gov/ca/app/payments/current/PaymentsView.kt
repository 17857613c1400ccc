/*
 * Display contract driven by CurrentPaymentPresenter: payment details, navigation targets, IBAN,
 * button and note visibility, loading state, and errors given as resource ids or resolved strings.
 */
package sa.gov.ca.app.payments.current

import sa.gov.ca.domain.payments.entities.CurrentPayment

interface PaymentsView {
    fun showErrorMessage(message: String)

    fun showLoading()

    fun hideLoading()

    fun showErrorResource(errorMessage: Int)

    fun showAuthenticationError(errorMessage: Int)

    fun showSuccessMessage(successMessage: String)

    /**
     * Takes a nullable payment, since refreshPayment may pass an unset one.
     */
    fun showPaymentDetails(currentPayment: CurrentPayment?)

    fun showNextPaymentDetails(currentPayment: CurrentPayment)

    fun showPreviousPaymentDetails(currentPayment: CurrentPayment)

    fun showRequestError(message: String)

    fun showComplaintButton()

    fun showResumeButton()

    fun hideResumeButton()

    fun showPaymentNote()

    fun showIban(iban: String)

    fun showPaymentInfo(currentPayment: CurrentPayment)

}
