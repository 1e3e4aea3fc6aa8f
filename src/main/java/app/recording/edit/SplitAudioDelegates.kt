package app.recording.edit

import android.net.Uri
import app.audio.AppDispatchers
import app.audio3.AudioRecordRepository
import app.playback.state.PlaybackState
import app.timing2.PlayerController
import app.trim.TrimController
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import playback.PlaybackViewModel
import kotlin.coroutines.coroutineContext

// What SplitAudioViewModel reads from its delegates (playback.PlaybackViewModel for playback,
// TrimController for the split point, CompleteRecordEdit and AudioRecordRepository for the
// import of the two parts), written as extensions in the view model's package.

/** The edit passed to CompleteRecordEdit for the two parts of a split (saved as new audios). */
object SplitRecordEdit

/** The value of an Ok from the import is the new record's uri. */
suspend fun AudioRecordRepository.loadRecord(value: Any?): Record = loadRecord(value as Uri)

// Playback (playback.PlaybackViewModel and its player).

val PlaybackViewModel.dispatchers: AppDispatchers
    get() = player.dispatchers

@Suppress("UNCHECKED_CAST")
val PlayerController.state: Flow<PlaybackState>
    get() = stateFlow as Flow<PlaybackState>

/** Positions (ms) the player reports while it plays. */
@Suppress("UNCHECKED_CAST")
val PlaybackViewModel.playbackEvents: Flow<Int>
    get() = player.eventFlow as Flow<Int>

suspend fun FlowCollector<PlaybackState>.emitPlayerState(state: PlaybackState, duration: Int) = emit(state)

suspend fun FlowCollector<Int>.emitPosition(position: Int, duration: Int) = emit(position)

/** Applies a seek that waited for the player to load. */
suspend fun PlaybackViewModel.handlePlayerState(state: PlaybackState) = handleRewind(state)

fun PlaybackViewModel.stopPlayback() {
    if (player.isPlaying) player.pause()
}

/** Kept so that the position survives process recreation. */
fun PlaybackViewModel.updatePosition(position: Int) {
    savedStateHandle[PlaybackViewModel.KEY_PLAYBACK_POSITION] = position
}

// The split point (TrimController: progressState is the split factor, positionState the split
// time in ms).

@Suppress("UNCHECKED_CAST")
val TrimController.splitTimeFactor: MutableStateFlow<Float?>
    get() = progressState as MutableStateFlow<Float?>

@Suppress("UNCHECKED_CAST")
val TrimController.splitTime: MutableStateFlow<Int?>
    get() = positionState as MutableStateFlow<Int?>

fun TrimController.saveSplitTimeFactor(factor: Float) {
    savedStateHandle["KEY_SPLIT_TIME_FACTOR"] = factor
}

fun TrimController.saveSplitTime(time: Int) {
    savedStateHandle["KEY_SPLIT_TIME"] = time
}

fun TrimController.clampSplitTime(time: Int): Int = time.coerceAtLeast(0)

/** The running scroll of the split point (held handle). */
var TrimController.histogramJob: Job?
    get() = playbackJob
    set(value) {
        playbackJob = value
    }

/** Moves the split point one step every SCROLL_STEP_DELAY_MS until cancelled. */
suspend fun TrimController.scrollHistogram(forward: Boolean, duration: Int) {
    while (coroutineContext.isActive) {
        skipBy(duration, forward)
        delay(SCROLL_STEP_DELAY_MS)
    }
}

@Suppress("UNCHECKED_CAST")
val TrimController.amplitudes: Flow<Any?>
    get() = amplitudeFlow as Flow<Any?>

private const val SCROLL_STEP_DELAY_MS = 150L

// Values the split screen's fragment shows.

/** Export progress (0..1) as a percentage for the save button. */
class ExportProgressFormatter {
    fun format(value: Float): Float = (value * 100f).coerceIn(0f, 100f)
}

/** Playback position on the histogram: size is the position in ms, value its fraction. */
class SplitLevels(val size: Int, val value: Float)

/** An amplitudes model for the histogram. */
class SplitAmplitudes(val value: Any?)

class SplitButtonState(val isEnabled: Boolean)
