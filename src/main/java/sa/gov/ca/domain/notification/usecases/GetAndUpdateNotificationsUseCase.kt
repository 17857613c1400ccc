/*
 * Loads notifications and, when the list is not empty, then clears all messages before emitting
 * that same list. The clear starts only after loading finishes, and its outcome never changes what
 * the caller receives.
 */
package sa.gov.ca.domain.notification.usecases

import io.reactivex.Single
import notifications.AppNotification
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.SingleUseCase.Request

class GetAndUpdateNotificationsUseCase(
    private val getNotificationUseCase: GetNotificationsUseCase,
    private val updateMessageUseCase: ClearAllMessagesUseCase
) : SingleUseCase<GetAndUpdateNotificationsUseCase.GetAndUpdateNotificationsRequest?, List<AppNotification>> {

    override fun execute(requestValues: GetAndUpdateNotificationsRequest?): Single<List<AppNotification>> {
        // Loading errors never reach this flatMap, because GetNotificationsUseCase already turns
        // them into an empty list.
        return getNotificationUseCase.execute(GetNotificationsUseCase.GetNotificationsRequest()).flatMap { data ->
            if (data.isNotEmpty()) {
                updateMessageUseCase.execute(ClearAllMessagesUseCase.ClearAllMessagesRequest())
                    .map {
                        data
                    }
                    .onErrorResumeNext { Single.just(data) }
            } else Single.just(data).onErrorResumeNext { Single.just(data) }
        }
    }

    class GetAndUpdateNotificationsRequest : Request
}
