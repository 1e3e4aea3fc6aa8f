package app.audio.list

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Only the screen's commands (StudioEvent) are forwarded; anything else, including null, is dropped.
     */
    override suspend fun emit(value: Any?) {
        if (value is StudioEvent) {
            delegate.emit(value)
        }
    }
}
