package app.audio.list

import audio.recorder.SuspendFunctionHolder
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Only SuspendFunctionHolder values are forwarded; anything else, including null, is dropped.
     */
    override suspend fun emit(value: Any?) {
        if (value is SuspendFunctionHolder) {
            delegate.emit(value)
        }
    }
}
