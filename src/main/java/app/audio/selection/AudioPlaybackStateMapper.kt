package app.audio.selection

import app.playback.state.PausedState
import app.playback.state.PlaybackState
import app.playback.state.PlayingState
import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState
import model.PlayerState

/**
 * Gives the My studio row of the record the player holds its playback state: playing or paused
 * with the player's position as progress, any other player state idle.
 */
class AudioPlaybackStateMapper {
    fun map(playbackState: Any?, totalDurationMs: Int): RecordPlaybackState {
        val playerState = when (playbackState) {
            is PlayingState -> PlayerState.PLAYING
            is PausedState -> PlayerState.PAUSED
            else -> return RecordPlaybackState.IDLE
        }
        val position = ((playbackState as PlaybackState).player.nativePlayer as nativeplayer.AndroidNativePlayer).position
        return RecordPlaybackState(playerState, position.coerceIn(0, maxOf(totalDurationMs, 0)))
    }
}
