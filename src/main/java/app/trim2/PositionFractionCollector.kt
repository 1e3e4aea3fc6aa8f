/*
 * Rescales each emitted integer position into a float fraction of the record's duration.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector

class PositionFractionCollector(
    private val collector: FlowCollector<Float>,
    private val viewModel: TrimViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Float division, so 1500 over 3000 gives 0.5.
        val result = value / viewModel.record.durationMs.toFloat()
        collector.emit(result)
    }
}
