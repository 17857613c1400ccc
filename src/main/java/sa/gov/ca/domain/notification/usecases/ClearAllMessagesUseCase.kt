/*
 * Clears all stored notification messages through the notification API.
 */
package sa.gov.ca.domain.notification.usecases

import io.reactivex.Single
import app.notification.api.NotificationApi2
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.SingleUseCase.Request

class ClearAllMessagesUseCase(
    private val repository: NotificationApi2,
) : SingleUseCase<Request?, EmptyApiResponse> {

    /**
     * The request is never read, so null or any Request gives the same call.
     */
    override fun execute(requestValues: Request?): Single<EmptyApiResponse> =
        repository.clearMessages()


    /**
     * Holds no data; it lets GetAndUpdateNotificationsUseCase pass a typed request.
     */
    class ClearAllMessagesRequest: Request
}
