package app.trim2

import app.flow3.Collector

class FloatScaleCollector(
    private val downstream: Collector<Float>,
    private val owner: TrimViewModel
) : Collector<Int> {
    override suspend fun emit(value: Int) {
        // Fraction of the record's duration: 1500 of 3000 gives 0.5.
        downstream.emit(value / owner.record.duration.toFloat())
    }
}
