package com.zenrolio.recorder.feature.trim

import android.net.Uri
import app.audio.AppDispatchers
import app.audio2.MakeNewAudioName
import app.audio3.AudioRecordRepository
import app.editing.EditAudioWithLimitUseCase
import app.flow2.TrimListener
import app.flow2.TrimPickerType
import app.flow2.TrimResultType
import app.flow4.AmplitudesController
import app.flow4.ControlsStateCombiner
import app.flow4.HistogramStateCombiner
import app.flow4.SavedStateHolder
import app.flow4.TrimPickerController
import app.flow4.TrimPollingLoop
import app.picker.ScrollRange
import app.player.seek.PlaybackController
import app.player.seek.RewindController
import app.playback.format.OptionalHoursDurationFormatter
import app.playback.format.TrimTimeFormatter
import app.result.Err
import app.result.Ok
import app.result.Result
import app.viewmodel.CommandChannelViewModel
import app.waveform.DrawFlags
import app.waveform.HistogramState
import audio.recorder.Direction
import audio.recorder.TempFileType
import com.zenrolio.recorder.domain.entity.Record
import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig
import controllers.RecordingController
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import uistate.UiState
import app.flow2.TrimViewModel as SavedStateHelper
import app.flow4.TrimViewModel as HistogramController

/** The trim screen's view model under the name its Kotlin helpers (app.trim2) use. */
typealias TrimScreenViewModel = TrimRecorderViewModel

// What TrimScreenViewModel (DI case 28) reads from the classes DI gives it: the saved state
// (app.flow2.TrimViewModel), the waveform controllers (app.flow4.TrimViewModel and its pickers,
// interval and amplitudes), the player (app.player.seek.PlaybackController), the analytics
// listener and the use cases, written as extensions in the view model's package.

// Saved state (app.flow2.TrimViewModel).

val SavedStateHelper.handle: androidx.lifecycle.SavedStateHandle
    get() = savedStateHandle

val SavedStateHelper.trimStart: Int
    get() = leftPickerPosition2

val SavedStateHelper.trimEnd: Int
    get() = rightPickerPosition2

@Suppress("UNCHECKED_CAST")
val SavedStateHelper.trimStartFlow: StateFlow<Int>
    get() = SavedStateHelper.leftPickerPositionFlow(this) as StateFlow<Int>

@Suppress("UNCHECKED_CAST")
val SavedStateHelper.trimEndFlow: StateFlow<Int>
    get() = SavedStateHelper.rightPickerPositionFlow(this) as StateFlow<Int>

val SavedStateHelper.playbackPosition: Int
    get() = playbackPosition2

/** The screen config under KEY_TRIM_SCREEN_CONFIG (the saved state's kind-0 lazy value). */
val SavedStateHelper.config: TrimScreenConfig2
    get() = (`recordLazy$delegate` as Lazy<*>).value as TrimScreenConfig2

val TrimScreenConfig2.resultOption: TrimResultOption2
    get() = trimResultOption

// Waveform controllers (app.flow4.TrimViewModel).

val HistogramController.pickerController: TrimPickerController
    get() = picker

val HistogramController.intervalConfigController: SavedStateHolder
    get() = interval

val HistogramController.amplitudeSource: AmplitudesController
    get() = amplitudes

val SavedStateHolder.savedState: SavedStateHelper
    get() = savedStateHelper

/** The amplitude factors the controller publishes for the histogram. */
@Suppress("UNCHECKED_CAST")
val AmplitudesController.amplitudes: MutableSharedFlow<List<Float>>
    get() = amplitudesFlow as MutableSharedFlow<List<Float>>

/**
 * The gesture flags of the histogram (ControlsStateCombiner): scaling needs min and max interval to
 * differ, scrolling needs the interval below the max, and the pickers can be dragged while nothing
 * plays.
 */
fun HistogramController.mapHistogramInteractionConfig(
    minIsMax: Boolean,
    intervalIsMax: Boolean,
    isPlaying: Boolean,
): DrawFlags =
    ControlsStateCombiner(4, this, HistogramController::class.java, "mapHistogramInteractionConfig", "mapHistogramInteractionConfig(ZZZ)Lapp/waveform/DrawFlags;", 4)
        .invoke(minIsMax, intervalIsMax, isPlaying, null) as DrawFlags

/** The histogram's drawing state (HistogramStateCombiner). */
fun HistogramController.mapHistogramState(
    amplitudes: List<Float>,
    intervalStartPosition: Int,
    playbackPosition: Int,
    intervalConfig: HistogramIntervalConfig,
    pickerState: ScrollRange,
): HistogramState =
    HistogramStateCombiner(6, this, HistogramController::class.java, "mapHistogramState", "mapHistogramState(Ljava/util/List;IILcom/zenrolio/recorder/feature/trim/histogram2/interval/HistogramIntervalConfig;Lapp/picker/ScrollRange;)Lapp/waveform/HistogramState;", 4)
        .invoke(amplitudes, intervalStartPosition, playbackPosition, intervalConfig, pickerState, null) as HistogramState

/** The picker's one ScrollRange, updated in place. */
fun TrimPickerController.toPickerState(start: Int, end: Int): ScrollRange =
    state.also {
        it.start = start
        it.end = end
    }

/** The shortest selection the pickers allow (the distance they keep from each other). */
@Suppress("UNCHECKED_CAST")
val TrimPickerController.minTrimDuration: Int
    get() = (durationLazy as Lazy<Int>).value

fun TrimPickerController.isTrimIntervalValid(start: Int, end: Int): Boolean =
    end - start >= minTrimDuration

fun TrimPickerController.movePicker(pickerType: TrimPickerType, isForward: Boolean) = step(pickerType, isForward)

/** Steps the picker every 50 ms until the job is cancelled. */
suspend fun TrimPickerController.keepMoving(pickerType: TrimPickerType, isForward: Boolean) =
    coroutineScope { TrimPollingLoop(this@keepMoving, pickerType, isForward).poll(this) }

var TrimPickerController.moveJob: Job?
    get() = job
    set(value) {
        job = value
    }

fun TrimTimeFormatter.format(ms: Long): String =
    (this as OptionalHoursDurationFormatter).formatDurationOptionalHours(ms, false)

// Player (app.player.seek).

val PlaybackController.seekController: RewindController
    get() = positionController

/** A seek stashed while the player was loading is applied once the player reports playing. */
suspend fun RewindController.maybeSeekPlayback(isPlaying: Boolean) = applyPendingSeek(isPlaying)

val AppDispatchers.default
    get() = getDefault()

// Analytics (TrimScreenAnalytics through TrimListener).

/** Logs TrimScreenSaveClick. */
fun TrimListener.logSaveClick() = onClose()

/** Logs the confirmation dialog shown for the trim mode (trim or delete part). */
fun TrimListener.logSaveDialogShown(trimMode: Direction) = onSegmentDeleted(trimMode)

/** Logs the left/right time plus/minus click. */
fun TrimListener.logPickerStep(pickerType: TrimPickerType, isForward: Boolean) = setPickerVisible(pickerType, isForward)

/** Trim events go to the event channel, which the fragment's handleEvent reads. */
fun CommandChannelViewModel.sendCommand(event: UiState) {
    events.trySend(event)
}

// Use cases.

/** The value of an Ok from an edit is the uri of the file to load as a record. */
suspend operator fun AudioRecordRepository.invoke(value: Any?): Record = loadRecord(value as Uri)

/** A new default name in the folder of the record. */
suspend operator fun app.contracts.AudioNameFormatter.invoke(record: Record): String =
    generate(record.uri.path?.let { File(it).parent })

/**
 * Cuts the selection of the saved state into a temp file with ffmpeg: SIDES keeps the part between
 * the pickers, MIDDLE removes it. Returns Ok(uri of the temp file) or the editor's Err.
 */
suspend operator fun EditAudioWithLimitUseCase.invoke(
    savedState: SavedStateHelper,
    resultType: TrimResultType,
    name: String?,
): Result =
    withContext(dispatchers.io) {
        val record = savedState.record
        val tempFile = fileFactory.createTempFile(TempFileType.EDITING, 0, record.extension)
        tempFile.parentFile?.mkdirs()
        val output = Uri.fromFile(tempFile)
        when (savedState.trimMode2) {
            Direction.SIDES -> ffmpegEditor.trimSides(record.uri, output, savedState.trimStart, savedState.trimEnd)
            Direction.MIDDLE -> ffmpegEditor.trimMiddle(record.uri, output, savedState.trimStart, savedState.trimEnd)
        }
    }

// What the helper jobs in app.trim2 (ApplyPickerTypeSuspend, LoadTrimTitle) read.

fun PlaybackController.stopPlayback() = stopPlaybackIfRunning()

val SavedStateHelper.position: Int
    get() = playbackPosition2

/** The play toggle is checked only while the player is in PlayingState. */
fun com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView.setPlaybackState(state: Any?) =
    setPlayChecked(state is app.playback.state.PlayingState)
