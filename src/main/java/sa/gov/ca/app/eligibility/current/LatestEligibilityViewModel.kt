/*
 * Loads the latest eligibility through a use case, keeps the mapped result in UI state, and turns
 * user actions into navigation effects. A refresh event runs the use case inside launchSingle,
 * which is given success, error and progress handlers. On success the data is mapped once, stored
 * in state, and sent out in a list effect whose item listeners emit further navigation effects.
 * The dependants event reads only the stored data, so it has an effect only after a successful
 * load.
 */
package sa.gov.ca.app.eligibility.current

import app.dependants.DependantsFilter
import app.eligibility.ui.EligibilityEvent
import app.eligibility.ui.EligibilityNavigation
import app.eligibility.ui.EligibilityNavigation.Dismiss
import app.eligibility.ui.EligibilityNavigation.NavigateToDependants
import app.eligibility.ui.EligibilityNavigation.NavigateToIneligibilityReasons
import app.eligibility.ui.EligibilityNavigation.NotifyListWithData
import app.eligibility.ui.EligibilityNavigation.ShowReApplyDialog
import app.eligibility.ui.LatestEligibilityUiState
import app.eligibility.ui.EligibilityUiMapper.toUiState
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.app.eligibility.getEligibilityItems
import sa.gov.ca.app.eligibility.getReapplyType
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.eligibility.usecases.GetLatestEligibilityUseCase
import app.util.LocaleStringProvider

class LatestEligibilityViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val getLatestEligibilityUseCase: GetLatestEligibilityUseCase,
    private val stringProvider: LocaleStringProvider,
) : MviViewModel<LatestEligibilityUiState, EligibilityNavigation, EligibilityEvent>(
    androidScheduler = androidScheduler,
    ioScheduler = ioScheduler,
    initialState = LatestEligibilityUiState(),
) {
    /**
     * OnRefresh reloads from the use case. OnDependentsClick only navigates using data already
     * held. Other events are ignored.
     */
    override fun handleEvent(event: EligibilityEvent) {
        if (event is EligibilityEvent.OnRefresh) {
            loadLatestEligibility()
        } else if (event is EligibilityEvent.OnDependentsClick) {
            showCurrentEligibility()
        }
    }

    /**
     * Does nothing while state.data is null. Once data is held, cycleId and eligibleMonth must be
     * non-null, or the !! calls throw. The dependants screen is always opened with the ALL filter.
     */
    private fun showCurrentEligibility() {
        state.data?.let { currentData ->
            emitEffect {
                NavigateToDependants(
                    currentData.cycleId!!,
                    currentData.eligibleMonth!!,
                    DependantsFilter.ALL,
                )
            }
        }
    }

    private fun loadLatestEligibility() {
        launchSingle(
            ::onSuccess,
            ::onError,
            ::onShowProgress,
        ) {
            val request = GetLatestEligibilityUseCase.GetLatestEligibilityRequest()
            getLatestEligibilityUseCase.execute(request)
        }
    }

    /**
     * An ApiException with errorCode 1 becomes the no-data text, and any other ApiException code
     * becomes the general error text. Any other CAException is passed to ErrorMessageMapper. Only
     * errorMsg is replaced, so data from an earlier load stays in state.
     */
    private fun onError(exception: CAException) {
        val errorMessage = exception.run {
            if (this is ApiException) {
                if (this.errorCode == 1) {
                    stringProvider.getString(R.string.no_data_available)
                } else {
                    stringProvider.getString(R.string.general_error_ex)
                }
            } else {
                ErrorMessageMapper.map(this, stringProvider)
            }
        }
        updateState {
            copy(errorMsg = errorMessage)
        }
    }

    /**
     * Receives the flag from launchSingle, and only showLoading changes.
     */
    private fun onShowProgress(isLoading: Boolean) {
        updateState {
            copy(showLoading = isLoading)
        }
    }

    /**
     * The same uiEligibility feeds both the list effect and the state. A later dependants click
     * therefore uses the data the list was built from.
     */
    private fun onSuccess(data: EligibilityInfo) {
        val uiEligibility = toUiState(data, stringProvider)

        // The list items are built when the effect is consumed.
        emitEffect {
            NotifyListWithData(
                getEligibilityItems(
                    stringProvider,
                    uiEligibility,
                    { cycleId ->
                        emitEffect { NavigateToIneligibilityReasons(cycleId) }
                    },
                    { cycleId, eligibleMonth, dependantsFilter ->
                        emitEffect { NavigateToDependants(cycleId, eligibleMonth, dependantsFilter) }
                    },
                    raiseAppealListener = {
                        emitEffect {
                            // Raising an appeal only dismisses the screen; no other state changes.
                            Dismiss
                        }
                    },
                    reApplyListener = {
                        emitEffect {
                            // The reapply type is derived from the item's isReApplyApplicant
                            // through getReapplyType and sent together with its action.
                            ShowReApplyDialog(it.action, it.isReApplyApplicant.getReapplyType())
                        }
                    }
                )
            )
        }
        // Storing the data here is what lets showCurrentEligibility work.
        updateState {
            copy(data = uiEligibility)
        }
    }
}
