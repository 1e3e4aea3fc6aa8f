/*
 * Filters at the collector instead of on the flow: values that are not SuspendFunctionHolder, null
 * included, are silently dropped, and the rest are passed on unchanged.
 */
package app.choose.audio

import audio.recorder.SuspendFunctionHolder
import kotlinx.coroutines.flow.FlowCollector

// Forwards only SuspendFunctionHolder values to the delegate
class FilteringCollector(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is SuspendFunctionHolder) delegate.emit(value)
    }
}
