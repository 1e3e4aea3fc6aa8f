/*
 * Accepts values of any type and forwards only RecordingEvent instances downstream; null and other
 * types are silently dropped.
 */
package app.merge.ui

import app.merge.ui.state.RecordingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RecordingEventCollector(
    private val downstream: FlowCollector<RecordingEvent>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RecordingEvent) downstream.emit(value)
    }
}
