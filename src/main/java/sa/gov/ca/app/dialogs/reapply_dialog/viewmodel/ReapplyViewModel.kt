/*
 * Turns the reapply dialog's events into state updates and a single eligibility request.
 * SetTypeAction stores the form type and action, and Submit runs the use case through launchSingle
 * with success, error and progress callbacks. Progress flips the loading and button flags, success
 * clears applicantId and emits the result, and failures become a toast message.
 */
package sa.gov.ca.app.dialogs.reapply_dialog.viewmodel

import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import okhttp3.ResponseBody
import reapply.FormType
import reapply.ReapplyEffect
import reapply.ReapplyEvent
import reapply.ReapplyState
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.home.usecases.ReApplyEligibilityUseCase
import app.util.LocaleStringProvider

class ReapplyViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val reApplyEligibilityUseCase: ReApplyEligibilityUseCase,
) :
    MviViewModel<ReapplyState, ReapplyEffect, ReapplyEvent>(
        androidScheduler,
        ioScheduler,
        ReapplyState(),
    ) {

    override fun handleEvent(event: ReapplyEvent) {
        when (event) {
            is ReapplyEvent.SetTypeAction -> {
                updateTypeAndAction(event.type, event.action)
            }
            is ReapplyEvent.Submit -> {
                submitReapply()
            }
        }
    }

    /**
     * Only stores the values and starts no request.
     */
    private fun updateTypeAndAction(type: FormType, action: String) {
        updateState {
            copy(
                type = type,
                action = action,
            )
        }
    }

    private fun submitReapply() {
        // Submit does nothing while applicantId is null; onReApplySuccess clears it, so after a
        // request has succeeded, further Submits are ignored.
        state.applicantId?.let {
            launchSingle(
                this::onReApplySuccess,
                this::handleError,
                this::onShowProgress,
                source = {
                    // request type code: 1 for the applicant, 3 for dependants
                    reApplyEligibilityUseCase.execute(
                        ReApplyEligibilityUseCase.ReApplyEligibilityRequest(
                            if(state.type == FormType.REAPPLY_APPLICANT)
                                1
                            else 3
                        ),
                    )
                },
            )
        }
    }

    /**
     * The response body is not read; success alone triggers the result effect, which carries the
     * stored form type.
     */
    private fun onReApplySuccess(response: ResponseBody) {
        updateState { copy(applicantId = null) }
        emitEffect { ReapplyEffect.ResultEffect(state.type) }
    }

    /**
     * isLoading and showButtons are always set opposite, so the buttons are hidden exactly while
     * the progress bar shows.
     */
    private fun onShowProgress(isShow: Boolean) {
        updateState {
            copy(
                isLoading = isShow,
                showButtons = !isShow,

            )
        }
    }

    private fun handleError(error: CAException) {
        emitEffect { ReapplyEffect.ShowToast(getErrorText(error)) }
    }

    /**
     * An ApiException with errorCode 1 gives no_data_available, any other ApiException gives
     * general_error_ex, and every other CAException is mapped by ErrorMessageMapper; for example,
     * errorCode 500 yields general_error_ex.
     */
    private fun getErrorText(error: CAException): String{
        return if(error is ApiException){
            stringProvider.getString(
                if ((error as? ApiException)?.errorCode == 1)
                    R.string.no_data_available
                else R.string.general_error_ex
            )
        }else {
            ErrorMessageMapper.map(error, stringProvider)
        }
    }

}
