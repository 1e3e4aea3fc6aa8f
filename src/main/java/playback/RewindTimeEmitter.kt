/*
 * Formats each TrimTime with the rewind formatter and passes the resulting string to the
 * downstream collector.
 */
package playback

import app.playback.format.RewindTimeFormatter
import audio.recorder.TrimTime
import kotlinx.coroutines.flow.FlowCollector

class RewindTimeEmitter(
    private val downstream: FlowCollector<String>,
    private val rewindTimeFormatter: RewindTimeFormatter
) : FlowCollector<TrimTime> {

    override suspend fun emit(value: TrimTime) {
        downstream.emit(rewindTimeFormatter.formatRewindSeconds(value))
    }
}
