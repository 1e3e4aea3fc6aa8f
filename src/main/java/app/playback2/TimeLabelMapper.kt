/*
 * Adapts a String collector to take TrimTime values, formatting each with formatRewindSeconds
 * before passing the label on.
 */
package app.playback2

import app.playback.format.RewindTimeFormatter
import audio.recorder.TrimTime
import kotlinx.coroutines.flow.FlowCollector

class TimeLabelMapper(
    private val upstream: FlowCollector<String>,
    private val timeFormatter: RewindTimeFormatter
) : FlowCollector<TrimTime> {
    override suspend fun emit(value: TrimTime) {
        upstream.emit(timeFormatter.formatRewindSeconds(value))
    }
}
