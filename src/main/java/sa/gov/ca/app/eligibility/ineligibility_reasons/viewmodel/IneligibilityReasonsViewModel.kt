/*
 * Loads ineligibility reasons through GetIneligibilityReasonsUseCase in answer to the Activity's
 * load event, on top of MviViewModel's scheduler-based state and effect handling. Progress and
 * errors are written into IneligibilityReasonsUIState. Loaded data is sent as a NotifyData effect
 * rather than kept in state.
 */
package sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel

import app.eligibility.ui2.GetIneligibilityReasonsEvent
import app.eligibility.ui2.IneligibilityReasonsEvent
import app.eligibility.ui2.IneligibilityReasonsUIState
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.eligibility.entities.IneligibilityReasons
import sa.gov.ca.domain.eligibility.usecases.GetIneligibilityReasonsUseCase

class IneligibilityReasonsViewModel constructor(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val getIneligibilityReasonsUseCase: GetIneligibilityReasonsUseCase
) : MviViewModel<IneligibilityReasonsUIState, IneligibilityReasonsEvent, GetIneligibilityReasonsEvent>(
    androidScheduler,
    ioScheduler,
    IneligibilityReasonsUIState()
) {

    /**
     * Only ApiException looks at errorCode: code 1 maps to no_data_available, and any other code,
     * say 2, maps to general_error_ex. Every other CAException is turned into text by
     * ErrorMessageMapper.
     */
    private fun getErrorMessage(exception: CAException): String = when (exception) {
        is ApiException -> when (exception.errorCode) {
            1 -> stringProvider.getString(R.string.no_data_available)
            else -> stringProvider.getString(R.string.general_error_ex)
        }

        else -> {
            ErrorMessageMapper.map(
                exception,
                stringProvider
            )
        }
    }

    private fun loadIneligibilityReasons(cycleId: Int, dependantNin: Long?) {
        // The success, error and progress handlers are passed by reference. The use-case request
        // is built inside the block, from the cycleId and dependantNin given to this method.
        launchSingle(
            ::onSuccess,
            ::onError,
            ::onShowProgress,
        ) {
            getIneligibilityReasonsUseCase.execute(
                GetIneligibilityReasonsUseCase.Request(
                    cycleId,
                    dependantNin
                )
            )
        }
    }

    private fun showError(exception: CAException) {
        updateState {
            // copy changes only errorMessage, so the showLoading flag set by onShowProgress keeps
            // its value.
            copy(errorMessage = getErrorMessage(exception))
        }
    }

    override fun handleEvent(event: GetIneligibilityReasonsEvent) {
        when (event) {
            is GetIneligibilityReasonsEvent.GetIneligibilityReasonsData -> loadIneligibilityReasons(
                event.cycleId,
                event.dependantNin
            )
        }
    }

    private fun onError(exception: CAException) {
        showError(exception)
    }

    private fun onShowProgress(show: Boolean) {
        updateState { copy(showLoading = show) }
    }

    private fun onSuccess(data: ArrayList<IneligibilityReasons>) {
        // The list goes out as an effect, not state, and reaches the Activity's handleEffect
        // NotifyData branch.
        emitEffect { IneligibilityReasonsEvent.NotifyData(data) }
    }
}
