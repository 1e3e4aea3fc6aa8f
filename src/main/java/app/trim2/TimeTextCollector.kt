/*
 * Formats each Long as duration text and emits it downstream; the formatter must be a
 * LongDurationFormatter, or the cast throws.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector
import app.playback.format.LongDurationFormatter
import app.playback.format.TimeFormatter

class TimeTextCollector(
    private val downstream: FlowCollector<String>,
    private val formatter: TimeFormatter
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        downstream.emit((formatter as LongDurationFormatter).formatDuration(value))
    }
}
