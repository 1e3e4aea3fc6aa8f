package app.volume

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.audio.AppDispatchers
import app.audio3.AudioRecordRepository
import app.playback.state.PlaybackState
import app.playback.state.PlayingState
import app.playback2.RewindViewModel
import app.playback2.VolumeNormalizer
import app.playback2.VolumeStepMapper
import app.result.Result
import app.timing2.PlayerController
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.export2.ExportDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// What DI's VolumeAudioViewModel reads from its player controller (app.playback2.RewindViewModel
// over the app's PlayerController), its record reader (AudioRecordRepository) and its export
// (ExportDependencies), written as extensions in the view model's package.

/** The edit whose output completeRecordEdit keeps: a change of volume. */
enum class EditType { ChangeVolume }

// Player controller (RewindViewModel).

/** Positions (ms) the player reports while it plays, and deferred seek targets. */
internal val RewindViewModel.positionFlow: Flow<Int>
    get() = playbackPosition

internal val RewindViewModel.dispatchers: AppDispatchers
    get() = player.dispatchers

/** The saved state of the screen; the volume slider value lives under KEY_PLAYBACK_VOLUME. */
internal val RewindViewModel.settings: SavedStateHandle
    get() = savedStateHandle

/** The stored value of [key] (default [default]), and each later change. */
internal fun SavedStateHandle.observe(default: Float, key: String): Flow<Float> =
    getStateFlow(key, default)

/** The length of the player's record (ms). */
internal fun RewindViewModel.durationFlow(): Flow<Int> = flow { emit(player.duration) }

/**
 * Player positions for the histogram: first the saved position (0 when none), then each position;
 * each is saved under KEY_PLAYBACK_POSITION so it survives recreation.
 */
internal fun RewindViewModel.playbackPositionFlow(): Flow<Int> =
    positionFlow
        .onStart { emit(savedStateHandle.get<Int>(KEY_PLAYBACK_POSITION) ?: 0) }
        .onEach { savedStateHandle[KEY_PLAYBACK_POSITION] = it }

/**
 * Whether the player plays [record]. Collecting restores the playback of the record first; each
 * state then runs the deferred seek and the stored gain (onPlaybackStateChanged).
 */
@Suppress("UNCHECKED_CAST")
internal fun RewindViewModel.playbackStateFlow(record: Record): Flow<Boolean> =
    (player.stateFlow as Flow<PlaybackState>)
        .onStart { restorePlayback(record) }
        .onEach { onPlaybackStateChanged(it) }
        .map { it is PlayingState }

/**
 * The slider value (percent, 0..400) as the player's gain: values above 100 are compressed so that
 * 400 maps to 200 (VolumeNormalizer), then truncated to whole percent (VolumeStepMapper).
 */
internal fun RewindViewModel.toPlaybackGain(volumes: Flow<Float>): Flow<Int> {
    val viewModel = this
    val gains = flow<Float> { volumes.collect(VolumeNormalizer(this, viewModel)) }
    return flow<Int> { gains.collect(VolumeStepMapper(this)) }
}

/** Sets the gain on the player's dispatcher; an unchanged gain is skipped. */
internal suspend fun PlayerController.setPlaybackGainAsync(gain: Int) {
    suspendCoroutineUninterceptedOrReturn<Unit> { PlayerController.setPlaybackGain(this, gain, it) }
}

/** The player's length (ms) once its record is prepared. */
internal fun PlayerController.duration(): Int = duration

/** The player the controller drives. */
internal val PlayerController.source
    get() = player

private const val KEY_PLAYBACK_POSITION = "KEY_PLAYBACK_POSITION"

// Reading the saved file back (AudioRecordRepository).

/** The value of an Ok from CompleteRecordEdit.complete is the new record's uri. */
internal suspend fun AudioRecordRepository.loadRecord(audioUri: Any?): Record = loadRecord(audioUri as Uri)

// Export at the player's gain (app.export2.ExportRecordWithVolume), as RecordExportLambda runs it.

/** The dispatcher the export runs on (file work: io). */
internal val ExportDependencies.dispatcher: CoroutineDispatcher
    get() = dispatchers.io

/**
 * The export of [audio] at [newVolume] percent as a block for withContext; its Ok value is the
 * uri of the edited copy.
 */
internal fun ExportRecordWithVolume(deps: ExportDependencies, audio: Record, newVolume: Int): suspend CoroutineScope.() -> Result =
    { app.export2.ExportRecordWithVolume(deps, audio, newVolume)() }
