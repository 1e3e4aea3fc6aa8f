/*
 * Formats each TrimTime as rewind-seconds text and emits the resulting string downstream.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector
import app.playback.format.RewindTimeFormatter
import app.playback.format.RewindTimeFormatter2
import audio.recorder.TrimTime

class ObjectTextCollector(
    private val downstream: FlowCollector<String>,
    private val formatter: RewindTimeFormatter
) : FlowCollector<TrimTime> {
    override suspend fun emit(value: TrimTime) {
        // The formatter must be a RewindTimeFormatter2, or this cast throws ClassCastException on
        // the first value.
        downstream.emit((formatter as RewindTimeFormatter2).formatRewindSeconds(value))
    }
}
