package app.trim2

import app.flow3.Collector

class ProgressScaleCollector(
    private val downstream: Collector<Float>,
    private val owner: TrimViewModel
) : Collector<Int> {
    override suspend fun emit(value: Int) {
        // Progress fraction, e.g. 750 of 3000 gives 0.25.
        downstream.emit(value / owner.record.duration.toFloat())
    }
}
