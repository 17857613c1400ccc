/*
 * Builds a NotificationController around the given token-saving use case, and each call returns a
 * new controller.
 */
package cloudmessaging.viewmodel.factory

import com.zalvotor.cloudmessaging.domain.usecase.SaveCloudMessagingTokenUseCase
import com.zalvotor.cloudmessaging.presentation.viewmodel.NotificationController

class UpdateCmTokenViewModelFactory {
    fun create(updateCMTokenUseCase: SaveCloudMessagingTokenUseCase) =
        NotificationController(updateCMTokenUseCase)
}
