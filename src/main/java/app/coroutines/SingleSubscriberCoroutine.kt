/*
 * Delivers a coroutine's outcome to a SingleEmitter. A value goes to onSuccess and a failure to
 * tryOnError, and whatever the emitter refuses or throws goes to CoroutineErrorReporter.
 */
package app.coroutines

import io.reactivex.SingleEmitter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal class SingleSubscriberCoroutine<T : Any>(
    parentContext: CoroutineContext,
    private val subscriber: SingleEmitter<T>
) : AbstractCoroutine<T>(parentContext, false, true) {
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            // tryOnError returns false once the subscriber is disposed, so the error falls through
            // to global reporting.
            if (subscriber.tryOnError(cause)) {
                return
            }
        } catch (handlerError: Throwable) {
            cause.addSuppressed(handlerError)
        }
        CoroutineErrorReporter.reportUncaught(cause, context)
    }

    override fun onCompleted(value: T) {
        try {
            subscriber.onSuccess(value)
        } catch (error: Throwable) {
            CoroutineErrorReporter.reportUncaught(error, context)
        }
    }
}
