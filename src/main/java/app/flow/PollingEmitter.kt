package app.flow

import ba.e_2
import ba.n_2
import f1.t_2

class PollingEmitter(val scope: Database, val tracker: TableObserver, val source: n_2, val callable: t_2, val collector: n_2) {

    // Re-runs the query for every signal from the source channel and forwards each result.
    suspend fun run() {
        // Registered before the loop; the finally block removes it even when the loop throws or
        // the coroutine is cancelled.
        scope.observerRegistry.addObserver(tracker)
        try {
            val gate = e_2(source)
            while (gate.a()) {
                gate.c()
                val snapshot = callable.call()
                collector.p(snapshot)
            }
        } finally {
            scope.observerRegistry.removeObserver(tracker)
        }
    }
}
