package app.notification.api

import io.reactivex.u_2
import notifications.AppNotification
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.notification.usecases.SaveDeviceTokenUseCase.SaveDeviceTokenRequest

/**
 * submitRequest sends a device token save request; the other two load or clear messages.
 */
interface NotificationApi2 {
    fun loadMessages(): u_2<List<AppNotification>>

    fun clearMessages(): u_2<EmptyApiResponse>

    fun submitRequest(request: SaveDeviceTokenRequest): u_2<EmptyApiResponse>
}
