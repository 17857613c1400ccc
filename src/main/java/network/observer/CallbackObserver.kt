/*
 * Adapts a RxJava SingleObserver to callbacks. On subscribe, the disposable is passed on and
 * progress is shown. Success hides progress, then delivers the value. Any error is printed, hides
 * progress, and is then routed: authentication RequestExceptions go to onAuthenticationError, and
 * every other error goes to onFailure as a CAException.
 */
package network.observer

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException
import sa.gov.ca.network.RequestException.ErrorKind

class CallbackObserver<T : Any>(
    private val onNext: (t: T) -> Unit,
    private val onFailure: (throwable: CAException) -> Unit,
    private val onAuthenticationError: (RequestException) -> Unit,
    private val onShowProgress: (showProgress: Boolean) -> Unit,
    private val onSubscribed: (disposable: Disposable) -> Boolean
) : SingleObserver<T> {

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        onShowProgress.invoke(false)
        // RequestException is tested before CAException so authentication errors do not fall into
        // the general CAException branch.
        when (throwable) {
            is RequestException -> {
                handleRequestError(throwable)
            }
            is CAException -> {
                onFailure.invoke(throwable)
            }
            else -> {
                // Other throwables are wrapped, so onFailure always receives a CAException.
                onFailure.invoke(CAException(cause = throwable))
            }
        }
    }

    private fun handleRequestError(requestException: RequestException) {
        when (requestException.errorKind) {
            ErrorKind.AUTHENTICATION_ERROR -> onAuthenticationError.invoke(requestException)
            else -> {
                onFailure.invoke(requestException)
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        // The Boolean this returns is not used.
        onSubscribed.invoke(d)
        onShowProgress.invoke(true)
    }

    override fun onSuccess(t: T) {
        // Progress is hidden before onNext, so the handler runs with the loader already off.
        onShowProgress.invoke(false)
        onNext.invoke(t)
    }
}
