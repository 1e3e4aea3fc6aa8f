package app.trim2

import app.flow3.Collector
import app.player.state.PlaybackState
import app.player.state.PlayingState

class IsTrimCollector(
    private val downstream: Collector<Boolean>
) : Collector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        // Only PlayingState maps to true; every other playback state emits false.
        downstream.emit(value is PlayingState)
    }
}
