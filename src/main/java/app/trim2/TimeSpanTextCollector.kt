/*
 * Formats each Int duration as text and emits it downstream, showing hours based on the whole
 * record's length rather than on the value itself.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector
import app.playback.format.OptionalHoursDurationFormatter

class TimeSpanTextCollector(
    private val downstream: FlowCollector<String>,
    private val owner: TrimViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The cast throws unless trimTimeFormatter is an OptionalHoursDurationFormatter; a
        // duration of 3599999 leaves hours off, and 3600000 turns them on.
        downstream.emit(
            (owner.trimTimeFormatter as OptionalHoursDurationFormatter)
                .formatDurationOptionalHours(
                    value.toLong(),
                    // hours are shown once the record lasts at least one hour
                    owner.record.duration >= 3600000
                )
        )
    }
}
