/*
 * Loads the payment FAQ entries once when created and exposes them as PaymentCriteriaUIState
 * through BaseViewModel's updateState. Results, loading changes and errors from the use case each
 * go to their own callback, which copies the state with the new field. The activity reports expand
 * taps through toggleItemExpanded, which replaces the list with one in which a single item is
 * changed.
 */
package sa.gov.ca.app.payments.criteria

import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.base.mvvm.BaseViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.payments.entities.PaymentFAQItem
import sa.gov.ca.domain.payments.usecases.GetPaymentFAQUseCase
import app.util.LocaleStringProvider

class PaymentCriteriaViewModel @Inject constructor(
    private val androidScheduler: Scheduler, private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val getPaymentFAQUseCase: GetPaymentFAQUseCase
) : BaseViewModel<PaymentCriteriaUIState>(androidScheduler, ioScheduler, PaymentCriteriaUIState()) {

    init {
        loadFaqs()
    }

    private fun loadFaqs() {
        launchSingle(
            onSuccess = ::onSuccess,
            onError = ::onError,
            onLoading = ::onShowProgress,
            source = { getPaymentFAQUseCase.execute(GetPaymentFAQUseCase.Request()) }
        )
    }

    private fun getErrorMessage(exception: CAException): String {

        return when (exception) {

            is ApiException -> {
                // API errors get one general message, and every other CAException is converted by
                // ErrorMessageMapper.
                stringProvider.getString(R.string.general_error_ex)
            }

            else -> {
                ErrorMessageMapper.map(exception, stringProvider)
            }
        }
    }

    private fun onError(exception: CAException) {
        updateState { copy(errorMessage = getErrorMessage(exception)) }
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState { copy(showLoading = isLoading) }
    }

    private fun onSuccess(data: List<PaymentFAQItem>) {
        updateState {
            // The appeal area is offered only when at least one entry is returned; an empty result
            // keeps it hidden.
            copy(
                data = data.map { it.toFaqUiItem() }.toMutableList(),
                showRaiseAppealArea = data.isNotEmpty()
            )
        }
    }

    // Items are copied so the new state does not share mutable items with the old one
    fun toggleItemExpanded(position: Int, isExpanded: Boolean) {
        val newData = state.data.map { it.copy() }.toMutableList()
        // For example, position 2 with true sets the third copied item to expanded; the position
        // must be a valid index into the current list.
        newData[position].isExpanded = isExpanded
        updateState { copy(data = newData) }
    }
}
