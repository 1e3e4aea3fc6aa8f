/*
 * Converts each numeric value to Long milliseconds, formats it with the optional-hours formatter
 * and emits the resulting string downstream.
 */
package app.flow4

import app.playback.format.OptionalHoursDurationFormatter
import app.playback.format.DurationFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class FormattedLongCollector(
    private val downstream: FlowCollector<Any>,
    private val formatter: DurationFormatter,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val ms = (value as Number).toLong()
        // The formatter must really be an OptionalHoursDurationFormatter, otherwise this cast
        // throws.
        downstream.emit((formatter as OptionalHoursDurationFormatter).formatDurationOptionalHours(ms, false))
    }

}
