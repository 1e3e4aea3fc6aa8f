/*
 * Turns each numeric value into a duration string using the optional-hours formatting and passes
 * that string downstream.
 */
package app.flow4

import app.playback.format.OptionalHoursDurationFormatter
import app.playback.format.DurationFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class LongToStringCollector(
    private val downstream: FlowCollector<Any>,
    private val formatter: DurationFormatter,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val durationMs = (value as Number).toLong()
        // This throws ClassCastException if the injected DurationFormatter is not an
        // OptionalHoursDurationFormatter.
        downstream.emit((formatter as OptionalHoursDurationFormatter).formatDurationOptionalHours(durationMs, false))
    }

}
