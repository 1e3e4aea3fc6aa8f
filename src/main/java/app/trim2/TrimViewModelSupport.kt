package app.trim2

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.SavedStateHandle
import app.amplitudes.usecase.AmplitudesUseCases
import app.flow2.TrimSavedStateHolder
import app.playback.format.OptionalHoursDurationFormatter
import app.playback.format.TrimTimeFormatter
import app.recorder.model.AmplitudesModel
import app.recording.pages.AmplitudeCollector
import app.recording.pages.AmplitudesReader
import app.result.Err
import app.result.Ok
import app.result.Result
import app.settings2.FileLocationPreferences
import app.timing2.Player
import app.timing2.PlayerController
import app.util.PlatformUtils
import audio.recorder.Direction
import com.zenrolio.recorder.domain.entity.Record
import controllers.RecordingController
import extensions.ActivityLauncher
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

// What TrimViewModel (DI case 39) and its helper jobs read from the classes DI gives it (the saved
// state holder, the player, the amplitude use cases, the edit controller), written as extensions
// in the view model's package.

// Saved state.

/** The screen's trim mode, kept under KEY_TRIM_MODE. */
fun TrimSavedStateHolder.getFlow(initialValue: Direction): StateFlow<Direction> =
    savedStateHandle.getStateFlow("KEY_TRIM_MODE", initialValue)

val TrimSavedStateHolder.savedState: SavedStateHandle
    get() = savedStateHandle

/** A value that must be in saved state (the screen config); a missing one throws. */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.getRequiredValue(key: String): T = PlatformUtils.getRequired(this, key) as T

val FileLocationPreferences.selectedDirPath: String
    get() = dirPath

// Player.

/** True once the player holds a prepared record (playing, paused or stopped). */
fun isPlaybackActive(player: Player): Boolean = ActivityLauncher.isReady(player)

fun PlayerController.currentPosition(): Int = position

fun PlayerController.seek(position: Int) = seekTo(position)

/** Stops playback at the trim end; the record stays loaded. */
fun PlayerController.stop() = pause()

// Amplitudes.

val AmplitudesUseCases.getAmplitudes: AmplitudesReader
    get() = amplitudesReader as AmplitudesReader

val AmplitudesReader.amplitudesFlow: Flow<AmplitudesModel>
    get() = amplitudesProvider.sharedFlow

/** Releases the loading amplitudes (see AmplitudeCollector.startCollecting). */
fun AmplitudesUseCases.startCollecting() = (amplitudeCollector as AmplitudeCollector).startCollecting()

// Records and their files.

val Record.path: Uri
    get() = uri

val Record.durationMs: Long
    get() = duration.toLong()

fun TrimTimeFormatter.formatDurationOptionalHours(millis: Long, alwaysShowHours: Boolean): String =
    (this as OptionalHoursDurationFormatter).formatDurationOptionalHours(millis, alwaysShowHours)

// Small holders.

/** Progress of a held rewind button, 0 to 1. */
class RewindProgress(@JvmField val progress: Float = 0f)

/**
 * Runs the block for each action it is given and counts those whose block has not finished;
 * TrimViewModel reloads the waveform while any are pending.
 */
class ActionDebouncer(private val block: (Any?) -> Any?) {
    var pendingCount = 0
        private set

    fun submit(action: Any?) {
        pendingCount++
        try {
            block(action)
        } finally {
            pendingCount--
        }
    }
}

/** One page of the waveform, by position. */
class WaveformPage(@JvmField val index: Int)

val AmplitudesUseCases.holder: app.recording.pages.DispatchingAmplitudesHolder
    get() = amplitudesHolder as app.recording.pages.DispatchingAmplitudesHolder

/** Amplitude loading runs on the io dispatcher. */
val app.audio.AppDispatchers.amplitudeScope: kotlinx.coroutines.CoroutineDispatcher
    get() = io

/** Loads the waveform of the record again from the given position. */
suspend fun app.recording.pages.DispatchingAmplitudesHolder.loadPage(record: Record, position: Int) =
    amplitudesProvider.prepareLoad(record, position)
