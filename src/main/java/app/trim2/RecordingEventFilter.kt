/*
 * Passes only TrimViewCommand values downstream and silently drops everything else, including
 * null.
 */
package app.trim2

import app.flow2.TrimViewCommand
import kotlinx.coroutines.flow.FlowCollector

class RecordingEventFilter(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is TrimViewCommand) return
        collector.emit(value)
    }
}
