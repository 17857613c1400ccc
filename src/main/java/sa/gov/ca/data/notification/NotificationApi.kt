/*
 * Retrofit service for notification endpoints. It loads messages, registers the device token and
 * marks messages as viewed, and each call returns an RxJava Single with the parsed response.
 */
package sa.gov.ca.data.notification

import io.reactivex.Single
import notifications.AppNotification
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.notification.usecases.SaveDeviceTokenUseCase

interface NotificationApi {

    @GET("mobile/load-messages")
    fun loadMessages(): Single<List<AppNotification>>

    @POST("mobile/register-device-token")
    fun registerDeviceToken(@Body request: SaveDeviceTokenUseCase.SaveDeviceTokenRequest): Single<EmptyApiResponse>

    /**
     * Takes no arguments, so the request carries no message ids.
     */
    @GET("mobile/update-all-messages-as-viewed")
    fun updateMessagesAsViewed(): Single<EmptyApiResponse>
}
