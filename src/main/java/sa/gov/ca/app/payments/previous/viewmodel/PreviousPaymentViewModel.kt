/*
 * Drives the previous-payments screen. An Idle event loads the payment history, groups it by year
 * and sends the sorted year list to a spinner. A year-selection event then builds list rows for
 * that year's payments and emits them. State carries the years, groups and selected year between
 * these two steps, so selection needs a finished load. Row taps become navigation effects, and
 * load failures become a localized error message in state.
 */
package sa.gov.ca.app.payments.previous.viewmodel

import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import previouspayment.ui.PreviousPaymentActions
import previouspayment.ui.PreviousPaymentEvents
import previouspayment.ui.PreviousPaymentUIState
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.payments.mappers.paymentItemsWithActions
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.usecases.GetPaymentsHistoryUseCase
import app.util.LocaleStringProvider

class PreviousPaymentViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val getPaymentsHistoryUseCase: GetPaymentsHistoryUseCase
) : MviViewModel<PreviousPaymentUIState, PreviousPaymentActions, PreviousPaymentEvents>(
    androidScheduler, ioScheduler, PreviousPaymentUIState()
) {

    override fun handleEvent(event: PreviousPaymentEvents) {
        when (event) {
            is PreviousPaymentEvents.Idle -> loadPaymentHistory()
            is PreviousPaymentEvents.UpdateDataWithSelectedYears -> selectYear(event.year)
        }
    }

    private fun loadPaymentHistory() {
        // The use case runs through launchSingle, which reports progress to onShowProgress and the
        // result to the success or error handler.
        launchSingle(
            onSuccess = ::onGetPreviousPaymentDataSuccess,
            onError = ::handleError,
            onLoading = ::onShowProgress
        ) { getPaymentsHistoryUseCase.execute(GetPaymentsHistoryUseCase.Request()) }
    }

    private fun onGetPreviousPaymentDataSuccess(
        payments: ArrayList<CurrentPayment>
    ) {
        // Payments without a date end up under the "null" key
        val groups = payments.groupBy { it.paymentDate?.get(1).toString() }
        // Keys are strings, so they sort lexically; for example "2023" precedes "2022", and "null"
        // precedes both because letters sort after digits.
        val years = groups.keys.toList().sortedDescending()

        updateState {
            copy(
                years = years,
                groups = groups
            )
        }
        // This is -1 when state.selectedYear is not one of the new keys.
        val selectedValuePosition = years.indexOf(state.selectedYear)
        emitEffect {
            PreviousPaymentActions.SetSpinnerData(
                years, selectedValuePosition
            )
        }
    }

    private fun selectYear(year: Int) {
        val list = ArrayList<CustomListView.Item>()
        // The year argument is a spinner position, not a year value; it must index into years, so
        // it only works after a load.
        val selectedYear = state.years[year]
        // A missing group leaves the list empty, and an empty list is still emitted.
        state.groups[selectedYear]?.forEach { paymentsObj ->
            list.addAll(
                paymentItemsWithActions(
                    stringProvider = stringProvider,
                    current = paymentsObj,
                    detailsListener = ::postSharePayment,
                    raiseAppealListener = ::postReceiptPayment,
                    onPaymentAmountDetailsClicked = ::postOpenPayment,
                )
            )
        }
        updateState {
            copy(selectedYear = selectedYear)
        }
        emitEffect { PreviousPaymentActions.NotifyListWithData(list) }
    }

    private fun postOpenPayment(currentPayment: CurrentPayment) {
        emitEffect { PreviousPaymentActions.NavigateToPaymentAmount(currentPayment) }
    }

    /**
     * The row's detailsListener lands here and opens payment details.
     */
    private fun postSharePayment(currentPayment: CurrentPayment) {
        emitEffect { PreviousPaymentActions.NavigateToPaymentDetails(currentPayment) }
    }

    private fun postReceiptPayment(currentPayment: CurrentPayment) {
        emitEffect { PreviousPaymentActions.NavigateToRaiseAppeal(currentPayment) }
    }

    private fun handleError(exception: CAException) {
        // An ApiException with error code 1 shows "no data available", and any other ApiException
        // shows the general error. Other exceptions go to ErrorMessageMapper.
        val msg = (exception as? ApiException)?.let {
            val noDataAvailableError = 1
            val stringId = if (it.errorCode == noDataAvailableError) R.string.no_data_available
            else R.string.general_error_ex
            stringProvider.getString(stringId)
        } ?: ErrorMessageMapper.map(exception, stringProvider)
        updateState { copy(errorMessage = msg) }
    }

    /**
     * The base class calls this with true when loading starts and with false when it ends.
     */
    private fun onShowProgress(isLoading: Boolean) = updateState { copy(showLoading = isLoading) }
}
