/*
 * Drives the previous eligibility screen: view events either load the eligibility history or pick
 * a year, and results go back as state updates and one-off effects. A successful load groups the
 * records by the year of their process date, stores the years and groups in state, and asks the
 * view to fill its spinner. Picking a spinner position then reads those stored groups and emits
 * the list items for that year. selectYear relies on years and groups set by an earlier load, and
 * the stored selectedYear lets a reload keep the same year selected.
 */
package sa.gov.ca.app.eligibility.previous.viewmodel

import app.eligibility.ui.EligibilityUiMapper
import contract.PreviousEligibilityState
import contract.PreviousEligibilityEffect
import contract.PreviousEligibilityEvent
import io.reactivex.Scheduler
import java.util.Calendar
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.eligibility.getEligibilityItems
import sa.gov.ca.app.eligibility.getReapplyType
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.eligibility.usecases.GetEligibilityHistoryUseCase
import app.util.LocaleStringProvider

/**
 * ViewModel for the Previous Eligibility screen.
 */
class PreviousEligibilityViewModel(
    androidScheduler: Scheduler,
    ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val getPreviousEligibilityUseCase: GetEligibilityHistoryUseCase,
) : MviViewModel<PreviousEligibilityState, PreviousEligibilityEffect, PreviousEligibilityEvent>(
    androidScheduler = androidScheduler,
    ioScheduler = ioScheduler,
    initialState = PreviousEligibilityState(),
) {
    override fun handleEvent(event: PreviousEligibilityEvent) {
        when (event) {
            is PreviousEligibilityEvent.ResetSelection -> loadEligibilityHistory()
            is PreviousEligibilityEvent.SpinnerItemSelected -> selectYear(event.position)
        }
    }

    private fun loadEligibilityHistory() {
        // launchSingle gets the use case call plus three callbacks, so the result reaches state
        // only through the success, error and loading handlers below.
        launchSingle(
            source = {
                getPreviousEligibilityUseCase.execute(GetEligibilityHistoryUseCase.Request())
            },
            onSuccess = ::onGetPreviousEligibilityDataSuccess,
            onError = ::handleError,
            onLoading = ::onShowProgress,
        )
    }

    private fun handleError(exception: CAException) {
        if (exception is ApiException) {
            // Error code 1 shows the no-data message, and any other API code shows the general
            // error text. Exceptions that are not ApiException get their text from
            // ErrorMessageMapper instead.
            val messageId = when (exception.errorCode) {
                1 -> R.string.no_data_available
                else -> R.string.general_error_ex
            }
            updateState { copy(errorMessage = stringProvider.getString(messageId)) }
        } else {
            updateState { copy(errorMessage = ErrorMessageMapper.map(exception, stringProvider)) }
        }
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState { copy(isLoading = isLoading) }
    }

    private fun selectCycle(cycleId: Int) {
        emitEffect { PreviousEligibilityEffect.OpenIneligibilityReasons(cycleId) }
    }

    private fun resetSelection() {
        emitEffect { PreviousEligibilityEffect.OpenAppeals }
    }

    private fun onGetPreviousEligibilityDataSuccess(payment: ArrayList<EligibilityInfo>) {
        // Group by year
        val groups = payment.groupBy {
            // The key is the year as a string, so a date parsed to 2023 gives "2023". A null
            // processDate or a null parse result gives the key "null", so those records still form
            // their own group.
            it.processDate?.let { date -> EligibilityUiMapper.parseProcessDate(date) }?.get(Calendar.YEAR).toString()
        }

        // Sort years descending (latest year first)
        val years = groups.keys.sortedDescending()

        updateState {
            copy(
                years = years,
                groups = groups,
            )
        }

        // Keep the previously selected year selected, if it is still present
        val selectedValuePosition = years.indexOf(state.selectedYear)
        // indexOf returns -1 when the stored year is not among the new keys, for example after
        // that year's records are gone, and the -1 is passed to the view as is.
        emitEffect { PreviousEligibilityEffect.PopulateSpinner(years, selectedValuePosition) }
    }

    private fun selectYear(year: Int) {
        val list = ArrayList<CustomListView.Item>()
        // The parameter is a spinner position, not a year value, so it must be inside years and a
        // load must have finished first. Position 0 is the first key in the descending order.
        val selectedYear = state.years[year]
        // If a year has no group, the list stays empty and ShowItems is still emitted. Each record
        // gives its own collection of items, and they are appended in group order.
        state.groups[selectedYear]?.forEach {
            list.addAll(
                getEligibilityItems(
                    stringProvider = stringProvider,
                    eligibilityInfo = EligibilityUiMapper.toUiState(it, stringProvider),
                    ineligibilityReasonsListener = ::selectCycle,
                    dependentsListener = { cycleId, date, type ->
                        emitEffect {
                            PreviousEligibilityEffect.OpenDependants(
                                cycleId = cycleId,
                                cycleDate = date,
                                type = type,
                            )
                        }
                    },
                    raiseAppealListener = ::resetSelection,
                    reApplyListener = {
                        emitEffect {
                            PreviousEligibilityEffect.ShowReapplyDialog(
                                action = it.action,
                                formType = it.isReApplyApplicant.getReapplyType(),
                            )
                        }
                    },
                ),
            )
        }

        // The year is stored before ShowItems, so a later reload finds it through indexOf and
        // keeps it selected.
        updateState { copy(selectedYear = selectedYear) }
        emitEffect { PreviousEligibilityEffect.ShowItems(list) }
    }
}
