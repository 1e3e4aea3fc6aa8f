/*
 * Maps each HistogramIntervalConfig to a Boolean telling whether its min and max interval
 * durations are equal, and emits that downstream.
 */
package app.flow4

import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig
import kotlinx.coroutines.flow.FlowCollector

internal class StartEndEqualityMapper(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val config = value as HistogramIntervalConfig
        // For example, min 500 and max 500 emit true.
        downstream.emit(config.minIntervalDurationMs == config.maxIntervalDurationMs)
    }

}
