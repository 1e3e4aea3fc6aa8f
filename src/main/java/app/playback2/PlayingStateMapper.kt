/*
 * Adapts a Boolean collector to take PlaybackState values, forwarding true for PlayingState and
 * false for any other state.
 */
package app.playback2

import app.playback.state.PlaybackState
import app.playback.state.PlayingState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingStateMapper(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        upstream.emit(value is PlayingState)
    }
}
