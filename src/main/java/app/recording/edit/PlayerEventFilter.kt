/*
 * Passes only AmplitudeAction values on to the wrapped collector; all others, null included, are
 * dropped.
 */
package app.recording.edit

import app.amplitudes.action.AmplitudeAction
import kotlinx.coroutines.flow.FlowCollector

class PlayerEventFilter(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is AmplitudeAction) return
        collector.emit(value)
    }
}
