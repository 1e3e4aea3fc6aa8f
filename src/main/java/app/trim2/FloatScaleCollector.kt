/*
 * Turns an Int position into a fraction of the record's duration; for example, 1500 against a
 * duration of 3000 emits 0.5.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector

class FloatScaleCollector(
    private val downstream: FlowCollector<Float>,
    private val owner: TrimViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(value / owner.record.duration.toFloat())
    }
}
