package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs one job at a time for one kind of action of a view model (share, rename, delete ...):
 * while the last job is still active a new launch is dropped, so a double tap starts the action
 * only once.
 */
class SingleJob {
    private var job: Job? = null

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job? {
        if (job?.isActive == true) return null
        return scope.launch(block = block).also { job = it }
    }

    /** Waits for the last launched job, if any. */
    suspend fun join() {
        job?.join()
    }
}
