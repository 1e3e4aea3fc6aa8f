/*
 * Scales an Int position to a Float share of the record duration; with a zero duration, the float
 * division yields NaN or Infinity instead of throwing.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector

class ProgressScaleCollector(
    private val downstream: FlowCollector<Float>,
    private val owner: TrimViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(value / owner.record.duration.toFloat())
    }
}
