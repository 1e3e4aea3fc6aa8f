package app.trim2

import app.flow3.Collector
import app.playback.format.LongDurationFormatter
import app.playback.format.TimeFormatter

class TimeTextCollector(
    private val downstream: Collector<String>,
    private val formatter: TimeFormatter
) : Collector<Long> {
    override suspend fun emit(value: Long) {
        // The cast throws ClassCastException unless the formatter is a LongDurationFormatter.
        downstream.emit((formatter as LongDurationFormatter).formatDuration(value))
    }
}
