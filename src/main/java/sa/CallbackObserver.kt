/*
 * Adapts an RxJava Observer to plain callbacks. Subscribing hands the Disposable to onSubscribed
 * and turns progress on. Each value or error turns progress off before it is delivered. Errors are
 * split three ways, so callers only see a CAException, or a RequestException for authentication
 * failures.
 */
package sa

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

class CallbackObserver<T : Any>(
    private val onSuccess: (T) -> Unit,
    private val onFailure: (CAException) -> Unit,
    private val onAuthenticationError: (RequestException?) -> Unit,
    private val onShowProgress: (Boolean) -> Unit,
    private val onSubscribed: (Disposable) -> Boolean
) :
    Observer<T> {

    private fun dispatchRequestError(requestException: RequestException) {


        // Only AUTHENTICATION_ERROR gets its own callback; every other kind goes to onFailure,
        // which accepts a RequestException as a CAException.
        when (requestException.errorKind) {
            RequestException.ErrorKind.AUTHENTICATION_ERROR -> onAuthenticationError(
                requestException
            )
            else -> onFailure(requestException)
        }
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        onSubscribed(d)
        onShowProgress(true)
    }

    override fun onNext(data: T) {
        onShowProgress(false)
        onSuccess(data)
    }

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        onShowProgress(false)
        when (throwable) {
            is RequestException -> {

                dispatchRequestError(throwable)

            }
            is CAException -> {
                onFailure(throwable)
            }
            else -> {
                // Unknown throwables are wrapped so that onFailure always receives a CAException.
                onFailure(CAException(cause = throwable))
            }


        }
    }


}
