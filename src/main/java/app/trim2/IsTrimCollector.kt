/*
 * Maps each PlaybackState to a Boolean that is true only when the state is a PlayingState.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector
import app.playback.state.PlaybackState
import app.playback.state.PlayingState

class IsTrimCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        downstream.emit(value is PlayingState)
    }
}
