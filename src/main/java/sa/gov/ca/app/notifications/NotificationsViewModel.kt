/*
 * Loads the user's notifications through a single-result use case and turns the outcome into
 * screen state. loadNotifications hands the request to the base class's launchSingle along with
 * three callbacks: the loading callback flips showLoading, success splits the items into two lists
 * by their viewed flag, and failure fills both lists' empty messages. Every change goes through
 * updateState with a copy of the current state.
 */
package sa.gov.ca.app.notifications

import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import notifications.AppNotification
import sa.gov.ca.R
import sa.gov.ca.base.mvvm.BaseViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.notification.usecases.GetAndUpdateNotificationsUseCase
import app.util.LocaleStringProvider

class NotificationsViewModel(
        androidScheduler: Scheduler,
        ioScheduler: Scheduler,
        private val getNotificationsAndMarkAsViewUseCase: GetAndUpdateNotificationsUseCase,
        private val stringProvider: LocaleStringProvider
) : BaseViewModel<NotificationsUiState>(
    androidScheduler,
    ioScheduler,
    NotificationsUiState()
) {



    /**
     * Picks the two empty-list messages from the failure. An API error uses code-specific strings,
     * and any other failure uses the same mapped message for both tabs.
     */
    private fun onError(exception: CAException) {
        when(exception){
            is ApiException -> {
                when(exception.errorCode){
                    // Error code 1 is shown as "no notifications" rather than as a failure
                    1 -> {
                        showErrorState(
                            stringProvider.getString(R.string.no_current_notifications),
                            stringProvider.getString(R.string.no_past_notifications)
                        )
                    }
                    else -> showErrorState(
                        stringProvider.getString(R.string.general_error_ex),
                        stringProvider.getString(R.string.general_error_ex)
                    )
                }
            }
            else -> showErrorState(
                ErrorMessageMapper.map(exception, stringProvider),
                ErrorMessageMapper.map(exception, stringProvider)
            )

        }


    }

    fun loadNotifications() {
        launchSingle(
                onSuccess = ::onSuccess,
                onError = ::onError,
                onLoading = ::onShowProgress
        ) {
            getNotificationsAndMarkAsViewUseCase.execute(GetAndUpdateNotificationsUseCase.GetAndUpdateNotificationsRequest())
        }
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState { copy(showLoading = isLoading) }
    }

    /**
     * Both empty messages are set to the no-notifications strings even on success, so a tab that
     * ends up empty shows them. For example, three viewed and zero unviewed items set only the
     * previous-list empty flag.
     */
    private fun onSuccess(data: List<AppNotification>) {
        val listVo = data.map { it.toNotificationItemUiState() }
        val latestNotification = listVo.filter { it.isViewed }
        val previousNotification = listVo.filter { !it.isViewed }
        updateState {copy(
            showContent = true,
            latestNotificationErrorMessage = stringProvider.getString(R.string.no_current_notifications),
            previousNotificationErrorMessage = stringProvider.getString(R.string.no_past_notifications),
            latestNotification = latestNotification,
            previousNotification = previousNotification,
            showEmptyLatestNotificationList = latestNotification.isEmpty(),
            showEmptyPreviousNotificationList = previousNotification.isEmpty()
            )}
    }

    /**
     * Leaves showContent and both item lists untouched and forces both empty flags on, so the
     * messages replace whatever lists were shown before.
     */
    private fun showErrorState(latestMsg: String, previousError: String) {
        updateState {
            copy(
                latestNotificationErrorMessage = latestMsg,
                previousNotificationErrorMessage = previousError,
                showEmptyLatestNotificationList = true,
                showEmptyPreviousNotificationList = true
            )
        }
    }
}
