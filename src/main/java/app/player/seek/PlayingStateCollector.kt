/*
 * Reduces each playback state to a boolean that is true only for a PlayingState, then forwards it
 * downstream.
 */
package app.player.seek

import kotlinx.coroutines.flow.FlowCollector
import app.playback.state.PlaybackState
import app.playback.state.PlayingState

class PlayingStateCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        downstream.emit(value is PlayingState)
    }
}
