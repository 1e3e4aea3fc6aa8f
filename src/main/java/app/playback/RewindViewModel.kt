/*
 * Loads a record into the player controller and restores playback from the saved state handle: a
 * TrimTime tier for the duration, a one-time auto-play, and the saved position and speed. Seeks
 * requested while the player prepares are held, echoed on rewindTimeFlow, and applied by
 * syncPlaybackSpeed once a PlayingState arrives.
 */
package app.playback

import androidx.lifecycle.SavedStateHandle
import app.audio.AppDispatchers
import app.audio.RewindTimeProvider
import app.playback.format.RewindTimeFormatter
import app.playback.state.PlaybackState
import app.playback.state.PlayingState
import app.playback.state.PreparingState
import app.util.getOrDefault
import app.timing2.PlayerController
import app.timing2.NativePlayerImpl
import extensions.ActivityLauncher
import audio.recorder.TrimTime
import com.zenrolio.recorder.domain.entity.Record
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

public class RewindViewModel(
internal val savedStateHandle: SavedStateHandle,
private val dispatchers: AppDispatchers,
internal val player: PlayerController,
private val rewindTimeProvider: RewindTimeProvider,
private val rewindTimeFormatter: RewindTimeFormatter,
) : Closeable {


	/**
	 * Starts at SMALL and is replaced by the provider's tier for each loaded record's duration.
	 */
	internal val rewindSizeFlow = MutableStateFlow(TrimTime.SMALL)

	/**
	 * With no replay, a seek emitted while nothing collects rewindTimeFlow is lost; the one buffer
	 * slot lets emit return without waiting for a collector.
	 */
	private val seekRequests: MutableSharedFlow<Int> = MutableSharedFlow(
		extraBufferCapacity = 1,
		replay = 0
	)

	// Player positions that pass UnlockedFilterCollector, merged with seeks requested while preparing
	public val rewindTimeFlow: Flow<Int> = merge(
		flow { player.eventFlow.collect(UnlockedFilterCollector(this, this@RewindViewModel)) },
		seekRequests,
	)

	/**
	 * -1 means no seek is pending; a value of 0 or more is applied by syncPlaybackSpeed on the
	 * next PlayingState, then reset.
	 */
	internal var pendingSeekPosition = -1


	public suspend fun rewindToRecord(
		record: Record
	) {
		player.setRecord(record)
		rewindSizeFlow.emit(rewindTimeProvider.getQualityTier(record.duration))
		startPlaybackOnInit(record)
		val position = savedStateHandle.get<Int>("KEY_PLAYBACK_POSITION")
		if (position != null) {
			seekTo(position)
		}
	}

	private suspend fun startPlaybackOnInit(
		record: Record
	) {
		// Defaults to true; it is set to false after playRecord, so later loads with this handle
		// do not auto-play.
		if (!savedStateHandle.getOrDefault("KEY_SHOULD_PLAY_ON_INIT", true)) {
			return
		}
		player.playRecord(record)
		savedStateHandle["KEY_SHOULD_PLAY_ON_INIT"] = false
	}

	public suspend fun seekTo(position: Int) {
		// A seek made while preparing is stored for syncPlaybackSpeed and emitted so observers see
		// the target position at once.
		if (player.stateFlow.value is PreparingState) {
			pendingSeekPosition = position
			seekRequests.emit(position)
		} else {
			player.seekToPosition(position)
		}
	}

	public suspend fun syncPlaybackSpeed(
		state: PlaybackState
	) {
		// Handle pending seek
		if (pendingSeekPosition >= 0 && state is PlayingState) {
			player.seekToPosition(pendingSeekPosition)
			pendingSeekPosition = -1
		}

		// Retrieve speed setting
		val playbackSpeed: Float = savedStateHandle.getOrDefault("KEY_PLAYBACK_SPEED", 1f)

		// Validate player and sync
		val mediaPlayer = player.player as NativePlayerImpl
		// The speed is applied only when it differs from the saved value and the player passes the
		// readiness check.
		if (mediaPlayer.speed != playbackSpeed && ActivityLauncher.isReady(mediaPlayer)) {
			// Apply updated speed
			mediaPlayer.setPlaybackSpeed(playbackSpeed, false)
		}
	}

	public override fun close() {
		// close cannot suspend, so release runs in a new scope and may finish after close returns.
		CoroutineScope(dispatchers.dispatcher).launch {
			player.release()
		}
	}

}
