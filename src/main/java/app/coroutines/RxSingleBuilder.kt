/*
 * Turns a suspend block into an RxJava Single. rxSingle checks the context, and createSingle puts
 * off all work until a subscription arrives. Each subscription builds a context from GlobalScope
 * and wraps the emitter in a SingleSubscriberCoroutine. It then ties disposal to that coroutine's
 * job and starts the block. The result or failure reaches the subscriber through the coroutine's
 * completion callbacks.
 */
package app.coroutines

import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext

object RxSingleBuilder {

    /**
     * Creates a [Single] that runs [block] in a new coroutine for each subscriber.
     * The [context] must not contain a [Job]; the coroutine is cancelled through the subscriber.
     */
    fun <T : Any> rxSingle(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): Single<T> {
        // Since GlobalScope has no Job, rejecting one here leaves disposal of the subscription as
        // the only way to cancel the coroutine.
        require(context[Job] == null) { "Single context cannot contain job in it." +
                "Its lifecycle should be managed via Disposable handle. Had $context" }
        return createSingle(GlobalScope, context, block)
    }

    private fun <T : Any> createSingle(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): Single<T> =
        Single.create { subscriber ->
            startSingleCoroutine(scope, context, block, subscriber)
        }

    @OptIn(InternalCoroutinesApi::class)
    private fun <T : Any> startSingleCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T,
        subscriber: SingleEmitter<T>
    ) {
        val newContext = scope.newCoroutineContext(context)
        val coroutine = SingleSubscriberCoroutine(newContext, subscriber)
        // This is set before start, so a dispose that arrives while the block runs already cancels
        // the job.
        subscriber.setCancellable(JobCancellable(coroutine))
        // The coroutine itself is the block's CoroutineScope receiver, and DEFAULT schedules it on
        // the context's dispatcher right away.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    }
}
