/*
 * Keeps the CurrentPayment being shown and decides what PaymentDetailsView displays for it.
 * showPayment stores the payment, then shows its details, adding the appeal button when
 * enableComplaint is true, or shows an error when paymentDate is null. The stored payment is saved
 * to and restored from the state Bundle under stateKey, and onArgumentsReceived shows a restored
 * one again.
 */
package sa.gov.ca.app.payments.display

import android.os.Bundle
import app.base.BasePresenter
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.domain.payments.entities.CurrentPayment
import app.util.LocaleStringProvider

class PaymentDetailsPresenter(
    private val stringProvider: LocaleStringProvider,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler
): BasePresenter<PaymentDetailsView>() {

    private var payment: CurrentPayment? = null
    private val stateKey = "currentPaymentResponse"

    override fun onViewBound(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            payment = savedInstanceState.getSerializable(stateKey) as? CurrentPayment
        }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // Does nothing on a first launch, since payment is only set here by a non-null saved
        // state.
        payment?.let { showPayment(it) }
    }

    override fun onSaveState(outState: Bundle?) {
        outState?.putSerializable(stateKey, payment)
    }

    fun showPayment(response: CurrentPayment) {
        payment = response
        if (response.paymentDate != null) {
            // A null or false enableComplaint leaves the button's visibility unchanged.
            response.enableComplaint?.let { if (it) view?.showRaiseAppealButton() }
            view?.showPaymentDetails(response)
        } else {
            view?.showError(R.string.no_data_available)
        }
    }

    fun onRaiseAppealClicked() {
        view?.openRaiseAppeal(payment)
    }
}
