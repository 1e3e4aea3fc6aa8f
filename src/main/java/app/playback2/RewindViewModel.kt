/*
 * Ties a PlayerController to SavedStateHandle so playback resumes after recreation.
 * restorePlayback sets the record, publishes a size tier, starts playback at most once, then
 * replays any saved position. A position requested while the player is preparing is parked in
 * savedPosition, and onPlaybackStateChanged applies it on PlayingState while also reapplying the
 * stored volume.
 */
package app.playback2

import androidx.lifecycle.SavedStateHandle
import app.audio.AppDispatchers
import app.audio.RewindTimeProvider
import app.playback.format.RewindTimeFormatter
import app.playback.state.PlaybackState
import app.playback.state.PlayingState
import app.playback.state.PreparingState
import app.util.getOrDefault
import app.timing2.NativePlayerImpl
import app.timing2.PlayerController
import extensions.ActivityLauncher
import audio.recorder.TrimTime
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.io.Closeable

class RewindViewModel(
    internal val savedStateHandle: SavedStateHandle,
    private val dispatchers: AppDispatchers,
    internal val player: PlayerController,
    private val rewindTimeProvider: RewindTimeProvider,
    private val rewindTimeFormatter: RewindTimeFormatter
) : Closeable {

    /**
     * Holds TrimTime.SMALL until restorePlayback emits the tier for the record's duration.
     */
    internal val sizeState = MutableStateFlow(TrimTime.SMALL)
    /**
     * One buffer slot lets emitPosition's emit return without waiting for a slow collector; with
     * no collector the value is dropped.
     */
    private val positionFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val playbackPosition = merge(player.eventFlow as Flow<Int>, positionFlow)
    /**
     * -1 means no pending seek; a value of 0 or more is applied once and then reset.
     */
    internal var savedPosition = -1

    suspend fun onPlaybackStateChanged(state: PlaybackState) {
        val pending = savedPosition
        // Seeks only once playing and then clears the value, so later state changes do not seek
        // again.
        if (pending >= 0 && state is PlayingState) {
            player.seekToPosition(pending)
            savedPosition = -1
        }
        // Values above 100 are compressed so that 400 maps to 200.
        val volume = savedStateHandle.getOrDefault(KEY_PLAYBACK_VOLUME, DEFAULT_VOLUME)
            .let { if (it <= 100f) it else (it - 100f) / 300f * 100f + 100f }
            .toInt()
        // The cast requires the controller's player to be a NativePlayerImpl.
        val audioPlayer = player.player as NativePlayerImpl
        // Example: a saved 250 gives 150. Volume is set only when it differs and the player is
        // ready.
        if (audioPlayer.gain != volume && ActivityLauncher.isReady(audioPlayer)) {
            audioPlayer.setPlaybackGain(volume, false)
        }
    }

    suspend fun restorePlayback(record: Record) {
        player.setRecord(record)
        sizeState.emit(rewindTimeProvider.getQualityTier(record.duration))
        playOnInit(record)
        // This runs after playOnInit, so if playback has just started and the player is still
        // preparing, emitPosition defers the seek.
        savedStateHandle.get<Int>(KEY_PLAYBACK_POSITION)
            ?.let { emitPosition(it) }
    }

    suspend fun playOnInit(record: Record) {
        if (savedStateHandle.getOrDefault(KEY_SHOULD_PLAY_ON_INIT, true)) {
            player.playRecord(record)
            // Cleared so later calls, including after recreation, do not start playback again.
            savedStateHandle[KEY_SHOULD_PLAY_ON_INIT] = false
        }
    }

    suspend fun emitPosition(position: Int) {
        // While preparing, the seek is deferred until the player reports PlayingState.
        if (player.stateFlow.value is PreparingState) {
            savedPosition = position
            positionFlow.emit(position)
        } else {
            player.seekToPosition(position)
        }
    }

    override fun close() {
        // Release runs on dispatchers.io in a new scope, so close returns before release finishes.
        CoroutineScope(dispatchers.io).launch {
            player.release()
        }
    }

    companion object {
        internal const val KEY_PLAYBACK_POSITION = "KEY_PLAYBACK_POSITION"
        internal const val KEY_PLAYBACK_VOLUME = "KEY_PLAYBACK_VOLUME"
        private const val KEY_SHOULD_PLAY_ON_INIT = "KEY_SHOULD_PLAY_ON_INIT"
        private const val DEFAULT_VOLUME = 100f
        internal const val DEFAULT_INDEX = 0
    }
}
