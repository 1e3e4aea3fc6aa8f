/*
 * Turns each incoming trim time into the formatter's rewind-seconds text and passes that one
 * string downstream per value.
 */
package app.player.seek

import app.playback.format.RewindTimeFormatter
import kotlinx.coroutines.flow.FlowCollector
import audio.recorder.TrimTime

class LabelMapper(
    private val downstream: FlowCollector<String>,
    private val mapper: RewindTimeFormatter,
) : FlowCollector<TrimTime> {

    override suspend fun emit(value: TrimTime) {
        downstream.emit(mapper.formatRewindSeconds(value))
    }
}
