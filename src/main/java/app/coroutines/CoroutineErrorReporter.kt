/*
 * Forwards uncaught coroutine failures to RxJava's global error hook and skips cancellation. If
 * that hook throws, it falls back to the coroutine context's own exception handling.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import io.reactivex.plugins.RxJavaPlugins

object CoroutineErrorReporter {
    @OptIn(InternalCoroutinesApi::class)
    fun reportUncaught(cause: Throwable, context: CoroutineContext) {
        if (cause is CancellationException) {
            return
        }

        try {
            RxJavaPlugins.onError(cause)
        } catch (reportingError: Throwable) {
            // The hook's failure stays attached to the original cause, so neither error is lost.
            cause.addSuppressed(reportingError)
            handleCoroutineException(context, cause)
        }
    }
}
