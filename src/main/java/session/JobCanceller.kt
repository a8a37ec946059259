package session

import kotlinx.coroutines.Job

/**
 * Holds the coroutine jobs of a screen's search session; cancel() cancels every one of them.
 */
class JobCanceller(private vararg val jobs: Job) {

    fun cancel() {
        jobs.forEach { it.cancel() }
    }
}
