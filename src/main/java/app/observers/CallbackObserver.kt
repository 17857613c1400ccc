/*
 * Adapts an RxJava Completable to plain callbacks: subscribing hands over the disposable and turns
 * progress on, while completion or error turns it off before calling the success or failure
 * handler. Errors are routed by type, with authentication-kind request errors going to their own
 * handler and any throwable that is not a CAException wrapped in one.
 */
package app.observers

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

class CallbackObserver(
    private val onSuccess: () -> Unit,
    private val onFailure: (CAException) -> Unit = defaultOnFailure,
    private val onAuthenticationError: (err: RequestException) -> Unit = defaultOnAuthenticationError,
    private val onShowProgress: (isShow: Boolean) -> Unit = defaultOnShowProgress,
    private val onSubscribed: (d: Disposable) -> Boolean = defaultOnSubscribed,
) : CompletableObserver {
    /**
     * Any error kind other than authentication goes to the general failure handler.
     */
    private fun handleRequestException(requestException: RequestException) =
        when (requestException.errorKind) {
            RequestException.ErrorKind.AUTHENTICATION_ERROR -> onAuthenticationError(requestException)
            else -> onFailure(requestException)
        }

    override fun onComplete() {
        onShowProgress(false) // hides progress
        onSuccess()
    }

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        onShowProgress(false) // hides progress
        when (throwable) {
            is RequestException -> handleRequestException(throwable)
            is CAException -> onFailure(throwable)
            else -> onFailure(CAException(cause = throwable))
        }
    }

    /**
     * The Boolean returned by onSubscribed is ignored, and progress is shown only after the
     * disposable has been handed over.
     */
    override fun onSubscribe(d: Disposable) {
        onSubscribed(d)
        onShowProgress(true) // shows progress
    }
}
