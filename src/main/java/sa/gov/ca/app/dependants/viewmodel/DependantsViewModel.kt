/*
 * Turns a GetDependants action into a list of dependants for one cycle. setCycle first stores the
 * cycle, the filter type and its title in state, then loadDependents runs the eligibility use case
 * through launchSingle, which reports to onSuccess, onError and onShowProgress. onSuccess filters
 * with the type already held in state, so the state update must come before the load. Failures
 * become a localized errorMessage, and an empty filtered list sets emptyMessage.
 */
package sa.gov.ca.app.dependants.viewmodel

import app.dependants.DependantItemUIState
import app.dependants.DependantsAction
import app.dependants.DependantsEvent
import app.dependants.DependantsFilter
import app.dependants.DependantsUIState
import app.dependants.titleResId
import app.dependants.toDependantItem
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo
import sa.gov.ca.domain.eligibility.usecases.GetDependentsEligibilityInfoUseCase
import app.util.LocaleStringProvider

class DependantsViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val dependentsEligibilityInfoUseCase: GetDependentsEligibilityInfoUseCase
) : MviViewModel<DependantsUIState, DependantsEvent, DependantsAction>(
    androidScheduler,
    ioScheduler,
    DependantsUIState()
) {
    override fun handleEvent(event: DependantsAction) {
        when (event) {
            is DependantsAction.GetDependants -> setCycle(event.cycleId, event.cycleDate, event.type)
        }
    }

    /**
     * Writes the type into state before loading, because onSuccess reads state.type rather than
     * taking it as a parameter.
     */
    private fun setCycle(cycleId: Int, cycleDate: String?, type: DependantsFilter) {
        updateState {
            copy(
                cycleId = cycleId,
                cycleDate = cycleDate,
                type = type,
                title = type.titleResId()
            )
        }
        loadDependents(cycleId)
    }

    private fun loadDependents(cycleId: Int) {
        launchSingle(
            ::onSuccess,
            ::onError,
            ::onShowProgress
        ) {
            dependentsEligibilityInfoUseCase.execute(GetDependentsEligibilityInfoUseCase.Request(cycleId))
        }
    }

    private fun filterByType(
        type: DependantsFilter,
        data: List<DependantItemUIState>
    ): List<DependantItemUIState> {
        // ELIGIBLE keeps items whose isEligible is true, INELIGIBLE keeps the rest, and ALL
        // returns the list unchanged; with 3 items of which 2 are eligible, this gives 2, 1 and 3.
        return when (type) {
            DependantsFilter.ELIGIBLE -> data.filter { it.isEligible }
            DependantsFilter.INELIGIBLE -> data.filter { !it.isEligible }
            DependantsFilter.ALL -> data
        }
    }

    private fun onError(exception: CAException) {
        // An ApiException with errorCode 1 shows no_data_available and any other code shows
        // general_error_ex; every other CAException is turned into text by ErrorMessageMapper.
        val msg = if (exception is ApiException) {
            stringProvider.getString(
                when (exception.errorCode) {
                    1 -> R.string.no_data_available
                    else -> R.string.general_error_ex
                }
            )
        } else {
            ErrorMessageMapper.map(exception, stringProvider)
        }
        updateState {
            copy(errorMessage = msg)
        }
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState {
            copy(showLoading = isLoading)
        }
    }

    private fun onSuccess(result: List<DependentsEligibilityInfo>) {
        val dependents = result.map {
            it.toDependantItem(stringProvider)
        }
        // Uses the type from the most recent setCycle call.
        val filteredDependents = filterByType(state.type, dependents)
        // A non-empty result sets emptyMessage back to null, so a message from an earlier empty
        // load does not linger.
        val emptyMessage = if (filteredDependents.isEmpty()) {
            stringProvider.getString(R.string.no_dependent)
        } else {
            null
        }
        updateState {
            copy(
                dependants = filteredDependents,
                emptyMessage = emptyMessage
            )
        }
    }
}
