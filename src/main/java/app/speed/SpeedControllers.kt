package app.speed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.amplitudes.RecordingWaveformLoader
import app.audio.AppDispatchers
import app.audio3.AudioRecordRepository
import app.edit.CompleteRecordEdit
import app.export.ExportInteractor
import app.playback.PlaybackPositionFlow
import app.playback.PlaybackSpeedFlow
import app.playback.PlayingStateCollector
import app.playback.RewindRecordLambda
import app.playback.RewindViewModel
import app.playback.format.LongDurationFormatter
import app.playback.state.PlaybackState
import app.playback2.PlaybackViewModel
import app.recorder.model.AmplitudesModel
import app.recording.pages.AmplitudesHolder
import app.result.Err
import app.result.Result
import app.timing2.Player
import app.timing2.PlayerController
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.TempFileType
import com.zenrolio.recorder.domain.entity.Record
import controllers.RecordingController
import extensions.ActivityLauncher
import histogram.HistogramData
import histogram.HistogramEndEvent
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// What DI's SpeedAudioViewModel (case 22) reads from what DI hands it: the player controller
// (app.playback.RewindViewModel over the app's PlayerController), the histogram controller
// (app.playback2.PlaybackViewModel), the time formatter (LongDurationFormatter), the export
// (ExportInteractor), the record helpers (RecordingController, AudioRecordRepository). Written as
// extensions in the view model's package, from the view model's own helpers in app.playback.

/** The edit whose output completeRecordEdit keeps: a change of speed. */
object SpeedEdit

// Player controller (RewindViewModel).

/** The speed saved for the screen (KEY_PLAYBACK_SPEED); nothing when none is saved. */
internal val RewindViewModel.speedFlow: Flow<Float>
    get() = flow { PlaybackSpeedFlow(this@speedFlow).collectTo(this) }

/** Positions (ms) the player reports while it plays, and deferred seek targets. */
internal val RewindViewModel.playbackPositionFlow: Flow<Int>
    get() = rewindTimeFlow

/** The position saved for the screen (KEY_PLAYBACK_POSITION, 0 when none). */
internal val RewindViewModel.rewindPositionFlow: Flow<Int>
    get() = flow { PlaybackPositionFlow(this@rewindPositionFlow).collectTo(this) }

/**
 * Whether the player plays [record]. Collecting first starts the record (rewindToRecord); each
 * state then runs the deferred seek and the stored speed (syncPlaybackSpeed).
 */
@Suppress("UNCHECKED_CAST")
internal fun RewindViewModel.playerStateFlow(record: Record): Flow<Boolean> {
    val states = (player.stateFlow as Flow<PlaybackState>)
        .onStart { RewindRecordLambda(this@playerStateFlow, record).invoke() }
        .onEach { syncPlaybackSpeed(it) }
    return flow { states.collect(PlayingStateCollector(this)) }
}

/** The saved state of the screen; the speed slider value lives under KEY_PLAYBACK_SPEED. */
internal val RewindViewModel.stateHandle: SavedStateHandle
    get() = savedStateHandle

internal val RewindViewModel.dispatchers: AppDispatchers
    get() = player.dispatchers

/** Sets the speed on the player's dispatcher; an unchanged speed is skipped. */
internal suspend fun PlayerController.setPlaybackSpeedAsync(speed: Float) {
    suspendCoroutineUninterceptedOrReturn<Any?> { PlayerController.setPlaybackSpeed(this, speed, it) }
}

/** The player's position (ms). */
internal fun PlayerController.getCurrentPositionMs(): Int = position

/** Pauses the player while it plays, else plays [record]. */
internal suspend fun PlayerController.togglePlayback(record: Record) {
    if (isPlaying) pause() else playRecord(record)
}

/** The record's length (ms). */
internal val Record.durationMs: Int
    get() = duration

/** True once the player's record is prepared (playing, paused or stopped). */
internal fun Player.isPrepared(): Boolean = ActivityLauncher.isReady(this)

// Histogram controller (PlaybackViewModel).

/** The histogram's state: its amplitudes, the drawn position (ms) and the last position (limit). */
internal val PlaybackViewModel.state: HistogramData
    get() = state()

/** The last position of the histogram (ms). */
internal val HistogramData.maxPosition: Int
    get() = limit

/**
 * Starts loading the waveform of [record] from the saved playback position (0 when none); the
 * collector receives nothing.
 */
internal fun PlaybackViewModel.fromRecord(record: Record): Flow<Unit> = flow {
    val position = savedStateHandle.get<Int>("KEY_PLAYBACK_POSITION") ?: 0
    provider.loader.prepareLoad(record, position)
}

/** Moves the histogram to the player's [position]. */
internal fun PlaybackViewModel.scrollTo(position: Int) {
    state().setPosition(position)
}

/** Positions the histogram is dragged to. */
@Suppress("UNCHECKED_CAST")
internal val PlaybackViewModel.dragPositionFlow: Flow<Int>
    get() = position as Flow<Int>

/** Positions at which a drag of the histogram ended. */
internal val PlaybackViewModel.dragEndedFlow: Flow<Int>
    get() = events.filterIsInstance<HistogramEndEvent>().map { state().position }

/** Hands each loaded part of the waveform to the histogram. */
internal fun PlaybackViewModel.handleAmplitudesModel(model: AmplitudesModel) {
    state().update(model.amplitudes)
}

/** What the histogram view draws (the state's content). */
internal val PlaybackViewModel.histogramData: Any?
    get() = (firstLazy as Lazy<*>).value

/** What the histogram view reports its drags to (the state itself). */
internal val PlaybackViewModel.histogramLabels: Any?
    get() = (secondLazy as Lazy<*>).value

internal val PlaybackViewModel.provider: SpeedAmplitudes
    get() = SpeedAmplitudes(this)

/** The waveform loader behind the histogram's amplitude actions. */
internal class SpeedAmplitudes(private val histogram: PlaybackViewModel) {
    val loader: RecordingWaveformLoader
        get() = (histogram.amplitudesUseCases.clearAmplitudes as AmplitudesHolder).amplitudesProvider

    /** Each loaded part of the waveform. */
    val amplitudes: Flow<AmplitudesModel>
        get() = loader.sharedFlow

    /** Reloads the waveform of [audio] from [position] (ms) and keeps that position. */
    suspend fun savePosition(audio: Record, position: Int) {
        loader.prepareLoad(audio, position)
    }
}

// Formatting, export and saving.

/** The time label of a position (ms). */
internal fun LongDurationFormatter.format(time: Long): String = formatDuration(time)

/**
 * Writes [audio] at [speed] into a temp file of the same extension (FfmpegEditor.changeSpeed); Ok
 * holds the temp file's uri. Free space is checked first against the source record's size.
 */
internal suspend operator fun ExportInteractor.invoke(audio: Record, speed: Float): Result {
    if (checkAvailableSpace.getAvailableSpace(audio.size) is Err) {
        return Err(NotEnoughSpaceCause)
    }
    val tempFile = fileFactory.createTempFile(TempFileType.EDITING, 0, audio.extension)
    tempFile.parentFile?.mkdirs()
    return ffmpegEditor.changeSpeed(audio.uri, Uri.fromFile(tempFile), speed)
}

/** Saves the edited [file] as a new audio (or over one of the same name with [overwrite]). */
internal suspend operator fun RecordingController.invoke(edit: SpeedEdit, file: File, overwrite: Boolean): Result =
    CompleteRecordEdit(recordFactory, dispatchers)(edit, file, overwrite)

/** The value of an Ok from completeRecordEdit is the new record's uri. */
internal suspend operator fun AudioRecordRepository.invoke(audioUri: Any?): Record = loadRecord(audioUri as Uri)
