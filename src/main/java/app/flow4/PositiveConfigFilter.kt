/*
 * Forwards a HistogramIntervalConfig unchanged only when all six of its duration fields are above
 * zero. Otherwise the value is dropped and nothing is emitted for it.
 */
package app.flow4

import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig
import kotlinx.coroutines.flow.FlowCollector

internal class PositiveConfigFilter(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val config = value as HistogramIntervalConfig
        // Ignore configurations with non-positive durations.
        val allPositive = config.minIntervalDurationMs > 0L &&
                config.halfMinIntervalDurationMs > 0L &&
                config.intervalDurationMs > 0L &&
                config.halfIntervalDurationMs > 0L &&
                config.maxIntervalDurationMs > 0L &&
                config.halfMaxIntervalDurationMs > 0L
        // A single zero or negative field, such as halfMinIntervalDurationMs = 0, blocks the whole
        // config.
        if (allPositive) {
            downstream.emit(value)
        }
    }

}
