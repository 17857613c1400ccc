package sa.gov.ca.domain.notification.usecases

import io.reactivex.Single
import app.notification.api.NotificationApi2
import com.google.gson.annotations.SerializedName
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.SingleUseCase.Request

class SaveDeviceTokenUseCase(
    private val repository: NotificationApi2
) : SingleUseCase<SaveDeviceTokenUseCase.SaveDeviceTokenRequest, EmptyApiResponse> {

    override fun execute(requestValues: SaveDeviceTokenRequest): Single<EmptyApiResponse> =
        repository.submitRequest(
            requestValues
        )

    /**
     * The token defaults to null and is filled in by RegisterCloudMessagingTokenUseCase through
     * copy, which this data class provides, or passed by DeviceTokenUploader.
     */
    data class SaveDeviceTokenRequest(
        @SerializedName("nin")
        private val nin: String,
        @SerializedName("deviceType")
        private val deviceType: String = "Android",
        @SerializedName("token")
        private val token: String? = null,
    ) : Request
}
