/*
 * Registers the device for push messages. It first obtains the cloud messaging token inside an
 * rxSingle coroutine, then submits the caller's request with that token set. The submit runs only
 * after the token arrives, and a token failure ends the Single with that error before anything is
 * sent.
 */
package sa.gov.ca.domain.notification.usecases

import com.zalvotor.cloudmessaging.domain.usecase.GetCloudMessagingTokenUseCase
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import app.notification.api.NotificationApi2
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase

class RegisterCloudMessagingTokenUseCase(
    private val repository: NotificationApi2,
    private val getRegisteredCMTokenUseCase: GetCloudMessagingTokenUseCase,
) : SingleUseCase<SaveDeviceTokenUseCase.SaveDeviceTokenRequest, EmptyApiResponse> {

    override fun execute(requestValues: SaveDeviceTokenUseCase.SaveDeviceTokenRequest): Single<EmptyApiResponse> =
        rxSingle { getRegisteredCMTokenUseCase(Unit) }
            .flatMap { result ->
                repository.submitRequest(
                        requestValues.copy(token = result)
                )
            }
}
