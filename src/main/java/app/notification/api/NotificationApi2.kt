/*
 * Declares notification calls that each deliver exactly one result or error through an RxJava
 * Single.
 */
package app.notification.api

import io.reactivex.Single
import notifications.AppNotification
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.notification.usecases.SaveDeviceTokenUseCase.SaveDeviceTokenRequest

interface NotificationApi2 {
    fun loadMessages(): Single<List<AppNotification>>

    fun clearMessages(): Single<EmptyApiResponse>

    /**
     * Sends a device token request; on success it yields only an EmptyApiResponse.
     */
    fun submitRequest(request: SaveDeviceTokenRequest): Single<EmptyApiResponse>
}
