/*
 * Turns a raise-appeal event into a complaint request and reports the outcome back as state and
 * one-off effects. handleEvent routes AppealEvent.RaiseAppeal to submitAppeal, which hands
 * PostComplaintUseCase to launchSingle together with success, error and progress callbacks.
 * MviViewModel receives both schedulers and an initial RaisePaymentAppealUIState. Progress flips
 * showLoading in the state, success emits a Dismiss effect, and failures become a ShowError effect
 * carrying a localized message.
 */
package sa.gov.ca.app.payments.raiseappeal.viewmodel

import payment.ui.AppealEvent
import payment.ui.ErrorEvent
import payment.ui.RaisePaymentAppealUIState
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.usecases.PostComplaintUseCase
import app.util.LocaleStringProvider

class RaisePaymentAppealViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val raisePaymentComplaintUseCase: PostComplaintUseCase
) : MviViewModel<RaisePaymentAppealUIState, ErrorEvent, AppealEvent>(
    androidScheduler,
    ioScheduler,
    RaisePaymentAppealUIState()
) {
    override fun handleEvent(event: AppealEvent) {
        when (event) {
            is AppealEvent.RaiseAppeal -> {
                submitAppeal(event.payment)
            }
        }
    }

    private fun submitAppeal(payment: CurrentPayment) {
        launchSingle(
            this::onSuccess,
            this::onError,
            this::onShowProgress
        ) {
            // The payment cycle id falls back to 0L when the payment has none, and the reference
            // number is sent as its string form.
            raisePaymentComplaintUseCase.execute(
                PostComplaintUseCase.Request(
                    "91202", 0, payment.paymentCycleId ?: 0L,
                    payment.paymentRefrenceNumber.toString()
                )
            )
        }
    }

    /**
     * The response carries nothing to display, so success only tells the screen to dismiss.
     */
    private fun onSuccess(@Suppress("UNUSED_PARAMETER") data: EmptyApiResponse) {
        emitEffect {
            ErrorEvent.Dismiss
        }
    }

    private fun onError(exception: CAException) {
        handleError(exception)
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState {
            copy(showLoading = isLoading)
        }
    }

    /**
     * Only an ApiException is matched by errorCode. Codes 2, 3 and 4 each get their own message,
     * and any other code gets the general one, so code 7 shows general_error_ex. Every other
     * CAException goes through ErrorMessageMapper instead.
     */
    private fun handleError(error: CAException) {
        if(error is ApiException) {
            when (error.errorCode) {
                2 -> emitEffect {
                    ErrorEvent.ShowError(stringProvider.getString(R.string.error_msg_cannot_complained))
                }
                3 -> emitEffect {
                    ErrorEvent.ShowError(stringProvider.getString(R.string.error_msg_enough_complaint))
                }
                4 -> emitEffect {
                    ErrorEvent.ShowError(stringProvider.getString(R.string.error_msg_incorrect_type))
                }
                else -> emitEffect { ErrorEvent.ShowError(stringProvider.getString(R.string.general_error_ex)) }
            }
        } else {
            emitEffect { ErrorEvent.ShowError(ErrorMessageMapper.map(error, stringProvider)) }
        }
    }
}
