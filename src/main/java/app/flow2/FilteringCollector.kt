/*
 * Passes only DialogEvent values to the downstream collector and silently drops every other value,
 * null included.
 */
package app.flow2

import app.dialog.DialogEvent as Event
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(val downstream: FlowCollector<Event>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Event) {
            downstream.emit(value)
        }
    }
}
