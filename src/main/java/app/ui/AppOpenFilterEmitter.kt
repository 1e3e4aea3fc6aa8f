package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the activity view model's commands that the launcher handles (NavigationEvent2 values)
 * only; null and every other type are dropped.
 */
class AppOpenFilterEmitter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is NavigationEvent2) {
            upstream.emit(value)
        }
    }
}
