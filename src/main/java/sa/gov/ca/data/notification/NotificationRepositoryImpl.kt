package sa.gov.ca.data.notification

import app.notification.api.NotificationApi2
import io.reactivex.Single
import notifications.AppNotification
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.notification.usecases.SaveDeviceTokenUseCase.SaveDeviceTokenRequest

/**
 * The notification calls the use cases make, served by the NotificationApi endpoints.
 */
class NotificationRepositoryImpl(private val notificationApi: NotificationApi) : NotificationApi2 {

    override fun loadMessages(): Single<List<AppNotification>> = notificationApi.loadMessages()

    /**
     * Marks every message as viewed.
     */
    override fun clearMessages(): Single<EmptyApiResponse> = notificationApi.updateMessagesAsViewed()

    override fun submitRequest(request: SaveDeviceTokenRequest): Single<EmptyApiResponse> =
        notificationApi.registerDeviceToken(request)
}
