/*
 * Maps each playback state to a Boolean, true only for PlayingState, and forwards it to the
 * downstream collector.
 */
package app.playback

import app.playback.state.PlaybackState
import app.playback.state.PlayingState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingStateCollector(
private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PlaybackState> {

	override suspend fun emit(value: PlaybackState) {
		val isPlaying = value is PlayingState
		downstream.emit(isPlaying)
	}
}
