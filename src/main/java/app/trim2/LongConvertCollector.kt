package app.trim2

import app.flow3.Collector

class LongConvertCollector(
    private val downstream: Collector<Long>
) : Collector<Int> {
    /**
     * Widens Int to Long for downstream; the conversion never loses value.
     */
    override suspend fun emit(value: Int) {
        downstream.emit(value.toLong())
    }
}
