/*
 * Adapts a string collector to accept TrimTime values, formatting each with the rewind formatter
 * and forwarding the text downstream.
 */
package app.playback

import app.playback.format.RewindTimeFormatter
import audio.recorder.TrimTime
import kotlinx.coroutines.flow.FlowCollector

internal class FormattedTimeCollector(
private val downstream: FlowCollector<String>,
private val timeFormatter: RewindTimeFormatter,
) : FlowCollector<TrimTime> {
	override suspend fun emit(value: TrimTime) {
		val formattedTime = timeFormatter.formatRewindSeconds(value)
		downstream.emit(formattedTime)
	}
}
