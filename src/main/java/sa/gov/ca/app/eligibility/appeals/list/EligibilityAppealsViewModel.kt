/*
 * Loads every appeal for the user and splits them into current and past lists for the appeals
 * screen. fetchAppeals runs the use case through launchSingle, which reports progress to
 * onShowProgress and the outcome to onSuccess or onError. Each of these handlers writes to the
 * shared AppealsUiState by copying it inside updateState. A success fills both lists and sets or
 * clears each list's empty message. A failure changes only the two message fields.
 */
package sa.gov.ca.app.eligibility.appeals.list

import appeals.AppealsUiState
import appeals.toAppealsItem
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.base.mvvm.BaseViewModel
import sa.gov.ca.domain.appeals.entities.AppealStatus
import sa.gov.ca.domain.appeals.entities.GetAppealsResponse
import sa.gov.ca.domain.appeals.usecase.GetAllAppealsUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException

/**
 * Both schedulers are passed to BaseViewModel, together with a default AppealsUiState as the
 * starting state.
 */
class EligibilityAppealsViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val getAllAppealsUseCase: GetAllAppealsUseCase,
    private val stringProvider: LocaleStringProvider
) : BaseViewModel<AppealsUiState>(androidScheduler, ioScheduler, AppealsUiState()) {


    /**
     * Each call starts a new request, and the Request carries no parameters.
     */
    fun fetchAppeals() {
        launchSingle(::onSuccess, ::onError, ::onShowProgress) {
            getAllAppealsUseCase.execute(
                GetAllAppealsUseCase.Request()
            )
        }
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState {
            copy(showLoading = isLoading)
        }
    }

    private fun onSuccess(data: GetAppealsResponse) {
        // Each domain appeal becomes a UI item first, so the filtering and sorting below work on
        // the UI item's status and number.
        val appealsList = data.appeals.map { item ->
            item.toAppealsItem(stringProvider)
        }
        // Latest Appeals
        val latestAppeal =
            appealsList.filterTo(arrayListOf()) { item -> item.status.isUnderstady() }
        // Previous Appeals
        val previousAppeal =
            appealsList.filterTo(arrayListOf()) { item -> !item.status.isUnderstady() }


        // Both lists are ordered by number, highest first. filterTo and sortedByDescending create
        // new lists and leave appealsList unchanged.
        val sortedPreviousAppeals = previousAppeal.sortedByDescending { it.number }
        val sortedLatestAppeals = latestAppeal.sortedByDescending { it.number }

        // An empty list gets its "no appeals" text, while a non-empty list sets its message to
        // null. This clears any message left by an earlier error after a successful reload.
        updateState {
            copy(
                latestAppealErrorMessage = if (sortedLatestAppeals.isEmpty()) {
                    stringProvider.getString(R.string.no_current_appeals_available)
                } else {
                    null
                },
                previousAppealErrorMessage = if(sortedPreviousAppeals.isEmpty()){
                    stringProvider.getString(R.string.no_past_appeals_available)
                }else{
                    null
                },
                latestAppeals = sortedLatestAppeals,
                previousAppeals = sortedPreviousAppeals
            )
        }
    }

    private fun onError(exception: CAException) {
        when (exception) {
            is ApiException -> {
                // Error code 1 means the user has no appeals, so both tabs show their empty text
                // rather than an error. Any other API code shows the generic error in both.
                when (exception.errorCode) {
                    // error code 1: the user has no appeals
                    1 -> {
                        showErrors(
                            stringProvider.getString(R.string.no_current_appeals_available),
                            stringProvider.getString(R.string.no_past_appeals_available)
                        )
                    }

                    else -> {
                        showErrors(
                            stringProvider.getString(R.string.general_error_ex),
                            stringProvider.getString(R.string.general_error_ex)
                        )
                    }
                }
            }

            else -> {
                // Any exception that is not an ApiException goes through ErrorMessageMapper, and
                // the same mapped text is used for both lists.
                showErrors(
                    ErrorMessageMapper.map(exception, stringProvider),
                    ErrorMessageMapper.map(exception, stringProvider)
                )
            }
        }
    }

    /**
     * Only the message fields change, so lists from an earlier success stay in the state.
     */
    private fun showErrors(latestMsg: String?, previousError: String?) =
        updateState {
            copy(
                latestAppealErrorMessage = latestMsg,
                previousAppealErrorMessage = previousError
            )
        }

    /**
     * Only the Understady status marks an appeal as current, and every other status counts as
     * past.
     */
    private fun AppealStatus.isUnderstady() = this == AppealStatus.Understady
}
