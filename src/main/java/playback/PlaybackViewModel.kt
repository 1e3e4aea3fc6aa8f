/*
 * Drives a PlayerController for one record: it loads the record, publishes a rewind tier chosen
 * from its duration, auto-plays only on the first load, and seeks. A seek requested while the
 * player is in PreparingState is stored and applied later by handleRewind once a PlayingState
 * arrives, so player states must be fed into handleRewind. SavedStateHandle keeps the play-on-init
 * flag and the playback position across recreation.
 */
package playback

import app.audio.AppDispatchers
import app.audio.RewindTimeProvider
import app.playback.format.RecordTimeFormatter
import app.playback.format.RewindTimeFormatter
import app.playback.state.PlaybackState
import app.playback.state.PlayingState
import app.playback.state.PreparingState
import app.timing2.PlayerController
import androidx.lifecycle.SavedStateHandle
import app.util.getOrDefault
import audio.recorder.TrimTime
import com.zenrolio.recorder.domain.entity.Record
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlaybackViewModel(
    val savedStateHandle: SavedStateHandle,
    private val dispatchers: AppDispatchers,
    val player: PlayerController,
    private val rewindTimeProvider: RewindTimeProvider,
    val recordTimeFormatter: RecordTimeFormatter,
    val rewindTimeFormatter: RewindTimeFormatter,
) : Closeable {

    /**
     * Holds TrimTime.SMALL until loadRecord emits the tier for the record's duration.
     */
    val sizeState = MutableStateFlow(TrimTime.SMALL)

    /**
     * Read only while seekPending is true; a later deferred seek overwrites an earlier one.
     */
    private var pendingPosition = 0

    private var seekPending = false

    // Applies a seek that was deferred while the player was loading
    suspend fun handleRewind(state: PlaybackState) {
        if (seekPending && state is PlayingState) {
            player.seekToPosition(pendingPosition)
            pendingPosition = 0
            seekPending = false
        }
    }

    override fun close()  {
        // The new scope is not tied to this object, so close returns before release finishes.
        CoroutineScope(dispatchers.background).launch {
            player.release()
        }
    }

    suspend fun loadRecord(
        libre: Record
    ) {
        player.record = libre
        val rewindTime = rewindTimeProvider.getQualityTier(libre.duration)
        sizeState.emit(rewindTime)
        // Defaults to true so the first load plays. Storing false afterwards keeps a restored view
        // model from restarting playback when it reloads the record.
        if (savedStateHandle.getOrDefault(KEY_SHOULD_PLAY_ON_INIT, true)) {
            player.playRecord(libre)
            savedStateHandle[KEY_SHOULD_PLAY_ON_INIT] = false
        }
    }

    /**
     * Example: seekOrDefer(5000) during preparing stores 5000, and the next PlayingState passed to
     * handleRewind seeks there and clears the flag.
     */
    suspend fun seekOrDefer(positionMs: Int) {
        if (player.stateFlow.value is PreparingState) {
            seekPending = true
            pendingPosition = positionMs
        } else {
            player.seekToPosition(positionMs)
        }
    }

    companion object {
        const val KEY_PLAYBACK_POSITION = "KEY_PLAYBACK_POSITION"
        const val KEY_SHOULD_PLAY_ON_INIT = "KEY_SHOULD_PLAY_ON_INIT"
    }
}
