/*
 * Forwards only ScreenAction values to the downstream collector and silently drops every other
 * value.
 */
package app.saved.audio

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlowCollector(
    private val downstream: FlowCollector<ScreenAction>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is ScreenAction) {
            downstream.emit(value)
        }
    }
}
