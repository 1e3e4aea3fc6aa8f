/*
 * Forwards only RecorderEvent values to the delegate and silently drops every other value.
 */
package app.edit

import app.recorder.RecorderEvent
import kotlinx.coroutines.flow.FlowCollector

class FilterFlowCollector(private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RecorderEvent) delegate.emit(value)
    }

}
