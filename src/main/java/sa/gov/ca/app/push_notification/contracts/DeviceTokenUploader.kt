/*
 * Sends a push token to the server for the signed-in applicant. updateToken reads the stored user
 * details and, only when both the user and the applicant's userNin exist, runs the save use case
 * and waits for its result; otherwise it does nothing. Failures are logged and not rethrown.
 */
package sa.gov.ca.app.push_notification.contracts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logger
import contract.NotificationTokenContract
import sa.gov.ca.domain.notification.usecases.SaveDeviceTokenUseCase
import app.util.PreferencesManager

/**Implementation class to upload token to the server*/
class DeviceTokenUploader(
    private val preferenceUtil: PreferencesManager,
    private val registerDeviceTokenUseCase: SaveDeviceTokenUseCase,
) : NotificationTokenContract {
    override suspend fun updateToken(token: String) {
        // blockingGet below blocks the thread, so the work is moved to the IO dispatcher.
        withContext(Dispatchers.IO) {
            val user = preferenceUtil.getUserDetails()
            user?.let {
                try {
                    it.applicant?.userNin?.let { id ->
                        registerDeviceTokenUseCase.execute(
                            SaveDeviceTokenUseCase.SaveDeviceTokenRequest(id, token = token)
                        ).doOnError {
                            Logger.error(Exception("CM Token failed to upload to server", it))
                        }
                            .blockingGet()
                    }
                } catch (e: Exception) {
                    Logger.error(Exception("CM Token failed to upload to server", e))
                }
            }
        }
    }
}
