/*
 * Lets disposing an RxJava subscription cancel a coroutine Job.
 */
package app.coroutines

import kotlinx.coroutines.Job
import io.reactivex.functions.Cancellable

class JobCancellable(
    private val job: Job
) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
