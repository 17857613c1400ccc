package app.coroutines

import kotlinx.coroutines.Job
import t7.f_2

/**
 * Cancelling the wrapper cancels the job and, with it, every child of that job.
 */
class JobCancellable(
    private val job: Job
) : f_2 {
    override fun cancel() {
        job.cancel()
    }
}
