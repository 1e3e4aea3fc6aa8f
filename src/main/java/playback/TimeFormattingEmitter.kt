/*
 * Turns each Long duration into display text through the record time formatter and emits it
 * downstream.
 */
package playback

import app.playback.format.RecordTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class TimeFormattingEmitter(
    private val downstream: FlowCollector<String>,
    private val recordTimeFormatter: RecordTimeFormatter
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        downstream.emit(recordTimeFormatter.formatDuration(value))
    }
}
