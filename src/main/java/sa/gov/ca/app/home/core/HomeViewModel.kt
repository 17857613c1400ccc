/*
 * Loads the saved user details into the home state when created. If they carry a userNin, it then
 * registers the device messaging token with the server through launchSingle. Success and failure
 * are only logged, and the loading signal is ignored.
 */
package sa.gov.ca.app.home.core

import io.reactivex.Scheduler
import javax.inject.Inject
import app.log.Logger
import sa.gov.ca.base.mvvm.BaseViewModel
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.notification.usecases.RegisterCloudMessagingTokenUseCase
import sa.gov.ca.domain.notification.usecases.SaveDeviceTokenUseCase
import app.util.PreferencesManager

class HomeViewModel @Inject constructor(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val getAndRegisterDeviceTokenUseCase: RegisterCloudMessagingTokenUseCase,
    private val preferenceUtil: PreferencesManager,
) : BaseViewModel<HomeUIState>(androidScheduler, ioScheduler, HomeUIState()) {

    /**
     * Starts at construction, so the upload is tried once per instance.
     */
    init {
        registerDeviceToken()
    }

    private fun registerDeviceToken() {
        // The state is updated even when the details are null, and the upload is skipped if the
        // details, the applicant or userNin is missing.
        preferenceUtil.getUserDetails().let { userDetails ->
            updateState {
                copy(user = userDetails)
            }
            userDetails?.applicant?.userNin?.let { uploadToken(it) }
        }
    }

    private fun uploadToken(userNin: String) {
        launchSingle(
            onSuccess = ::onSuccess,
            onError = ::onError,
            onLoading = ::onShowProgress,
        ) {
            getAndRegisterDeviceTokenUseCase.execute(SaveDeviceTokenUseCase.SaveDeviceTokenRequest(userNin))
        }
    }

    private fun onError(exception: CAException) {
        // Wrapped so the log keeps a message with the original error as its cause.
        Logger.error(Exception("CM Token failed to upload to server", exception))
    }

    private fun onShowProgress(isLoading: Boolean) {

    }

    private fun onSuccess(data: EmptyApiResponse) {
        Logger.debug("CM Token uploaded to server")
    }
}
