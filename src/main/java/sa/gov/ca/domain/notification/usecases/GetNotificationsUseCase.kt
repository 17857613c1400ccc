/*
 * Fetches notification messages from the notification API and never emits an error. Any loading
 * failure becomes an empty list, so callers cannot tell a failure from having no messages.
 */
package sa.gov.ca.domain.notification.usecases

import io.reactivex.Single
import notifications.AppNotification
import app.notification.api.NotificationApi2
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.SingleUseCase.Request

class GetNotificationsUseCase(private val repository: NotificationApi2
) : SingleUseCase<GetNotificationsUseCase.GetNotificationsRequest?, List<AppNotification>> {

    /**
     * The request argument is not used; null works the same.
     */
    override fun execute(requestValues: GetNotificationsRequest?): Single<List<AppNotification>> =
        repository.loadMessages().onErrorResumeNext(EmptyListOnError)

    class GetNotificationsRequest : Request

    // Falls back to an empty list when loading the messages fails
    private object EmptyListOnError : (Throwable) -> Single<List<AppNotification>> {
        /**
         * Every kind of throwable gets the same result, because the throwable is never inspected.
         */
        override fun invoke(it: Throwable): Single<List<AppNotification>> {
            return Single.just(emptyList())
        }
    }
}
