/*
 * Truncates any Number toward zero through Float to Int, so 2.9 emits 2.
 */
package app.playback2

import kotlinx.coroutines.flow.FlowCollector

internal class VolumeStepMapper(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        downstream.emit(value.toFloat().toInt())
    }
}
