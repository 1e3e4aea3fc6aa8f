/*
 * Drives the trim screen: it turns saved state (trim mode, interval start and end, playback
 * position, rewind time) into flows for the UI, computed on the default dispatcher, and handles
 * back presses, picker moves and saving. While a picker is dragged, a follow job runs in
 * viewModelScope. When the drag ends, that job is cancelled and playback seeks to the saved
 * position. Saving depends on the screen config's result option: it either trims and saves through
 * completeRecordEdit, or trims and hands the record straight back. Results leave as commands, and
 * loading is cleared when a record is returned or an error is shown.
 */
package com.zenrolio.recorder.feature.trim

import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope

import audioload.GetAudio
import audioname.MakeNewAudioName
import audiotrim.TrimAudio

import base.BaseViewModel

import com.zenrolio.recorder.domain.entity.Record
import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig

import dagger.hilt.android.lifecycle.HiltViewModel

import histogram.HistogramController

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.RewindTime

import outcome.Failure
import outcome.Success

import playback.PlaybackController

import preferences.FileLocationPreferences

import recordedit.CompleteRecordEdit
import recordedit.ReplaceOriginal
import recordedit.SaveAsNewFile

import theme.ThemeInfoProvider

import trimscreen.CloseScreen
import trimscreen.ReturnRecord
import trimscreen.SaveAction
import trimscreen.SavedStateHelper
import trimscreen.ShowDiscardDialog
import trimscreen.ShowError
import trimscreen.TrimLogger
import trimscreen.TrimPickerType

/**
 * Logging calls made on the view model itself go to the injected logger through interface
 * delegation.
 */
@HiltViewModel
internal class TrimViewModel2 @Inject constructor(
    private val savedStateHelper: SavedStateHelper,
    private val themeInfoProvider: ThemeInfoProvider,
    private val playbackController: PlaybackController,
    private val histogramController: HistogramController,
    private val makeNewAudioName: MakeNewAudioName,
    private val fileLocationPreferences: FileLocationPreferences,
    private val trimAudio: TrimAudio,
    private val completeRecordEdit: CompleteRecordEdit,
    private val getAudio: GetAudio,
    private val logger: TrimLogger,
) : BaseViewModel(histogramController), TrimLogger by logger {

    private var isDirty = false
    /**
     * Gates onBackPressed: while false, back presses are ignored entirely.
     */
    private var isReady = true
    /**
     * Set to true when trimming starts, and set back to false only in finishWithRecord or on a
     * save failure.
     */
    private val loading = MutableStateFlow(false)

    val loadingState = loading.asStateFlow()

    /**
     * Read from the SavedStateHandle key, so it survives process death; the initial trim mode is
     * used only when nothing is stored yet.
     */
    val trimMode = savedStateHelper.savedStateHandle.getStateFlow(
        "KEY_TRIM_MODE",
        savedStateHelper.initialTrimMode(),
    )

    /**
     * The keep and cut flags each pass distinctUntilChanged, so mapHistogramInteractionConfig
     * reruns only when a flag actually flips or interactivity changes.
     */
    val pickerState = combine(
        SavedStateHelper.trimModeFlow(histogramController.trimModeHolder.savedStateHelper)
            .map { it.isKeepMode }
            .distinctUntilChanged(),
        SavedStateHelper.trimModeFlow(histogramController.trimModeHolder.savedStateHelper)
            .map { it.isCutMode }
            .distinctUntilChanged(),
        histogramController.interactionState.isInteractive.asStateFlow(),
        histogramController::mapHistogramInteractionConfig,
    ).flowOn(histogramController.dispatchers.default)

    /**
     * Interval start and end are first merged into a single picker state, so the outer combine
     * takes five sources; any emission from one of them rebuilds the histogram state.
     */
    val histogramState = combine(
        histogramController.histogramSource.histogram.asSharedFlow(),
        histogramController.savedStateHelper.savedStateHandle.getStateFlow(
            "KEY_INTERVAL_START_POSITION",
            histogramController.savedStateHelper.initialIntervalStart(),
        ),
        histogramController.savedStateHelper.savedStateHandle.getStateFlow(
            "KEY_PLAYBACK_POSITION",
            histogramController.savedStateHelper.playbackPosition(),
        ),
        SavedStateHelper.trimModeFlow(histogramController.trimModeHolder.savedStateHelper)
            .map { HistogramIntervalConfig(it) },
        combine(
            SavedStateHelper.intervalStartFlow(histogramController.pickerController.savedStateHelper),
            SavedStateHelper.intervalEndFlow(histogramController.pickerController.savedStateHelper),
        ) { start, end -> histogramController.pickerController.pickerState(start, end) },
        histogramController::mapHistogramState,
    ).flowOn(histogramController.dispatchers.default)

    /**
     * The interval start is widened to Long and formatted as display text; pickerConfig below does
     * the same for the interval end.
     */
    val intervalConfig =
        SavedStateHelper.intervalStartFlow(histogramController.pickerController.savedStateHelper)
            .map { it.toLong() }
            .map { histogramController.pickerController.durationFormatter.format(it) }
            .flowOn(histogramController.dispatchers.default)

    val pickerConfig =
        SavedStateHelper.intervalEndFlow(histogramController.pickerController.savedStateHelper)
            .map { it.toLong() }
            .map { histogramController.pickerController.durationFormatter.format(it) }
            .flowOn(histogramController.dispatchers.default)

    /**
     * The rewind time derived from the record's duration is written before it is read, so the flow
     * starts from that value even after restoration; SMALL is used only if the read returns null.
     */
    val rewindTime = run {
        val seeker = playbackController.seeker
        val duration = seeker.savedStateHelper.record().duration
        val initialRewindTime = seeker.rewindTimeProvider.rewindTimeFor(duration)
        val handle = seeker.savedStateHelper.savedStateHandle
        handle["KEY_TRIM_REWIND_TIME"] = initialRewindTime
        val savedRewindTime = handle.get<RewindTime>("KEY_TRIM_REWIND_TIME")
        handle.getStateFlow("KEY_TRIM_REWIND_TIME", savedRewindTime ?: RewindTime.SMALL)
            .map { seeker.rewindTimeFormatter.format(it) }
            .flowOn(seeker.dispatchers.default)
    }

    /**
     * Cold until collected; once collected, every emitted playing flag is passed to
     * maybeSeekPlayback.
     */
    val playbackSeek = playbackController.stateHolder.state
        .map { it.isPlaying }
        .onEach(playbackController.seeker::maybeSeekPlayback)
        .flowOn(playbackController.dispatchers.default)

    /**
     * Emits only when validity changes, not on every picker movement.
     */
    val isIntervalValid = combine(
        SavedStateHelper.intervalStartFlow(histogramController.pickerController.savedStateHelper),
        SavedStateHelper.intervalEndFlow(histogramController.pickerController.savedStateHelper),
        histogramController.pickerController::isTrimIntervalValid,
    ).distinctUntilChanged().flowOn(histogramController.dispatchers.default)

    /**
     * Clears loading before sending the record back, so the spinner stops even though the screen
     * is leaving.
     */
    fun finishWithRecord(record: Record) {
        loading.update { false }
        sendCommand(ReturnRecord(record))
    }

    fun onBackPressed() {
        if (!isReady) return
        stopPlayback()

        val pickerSavedState = histogramController.pickerController.savedStateHelper
        // The whole record is still selected, so there is nothing to discard
        val isOriginalRecord =
            pickerSavedState.intervalStart() <= 0 &&
                pickerSavedState.intervalEnd() >= pickerSavedState.record().duration

        // Example: with a duration of 10000, an interval of 0..10000 closes the screen at once,
        // while a start of 500 resets and asks before discarding.
        if (!isOriginalRecord) {
            reset()
            sendCommand(ShowDiscardDialog)
        } else {
            commands.trySend(CloseScreen(true))
        }
    }

    /**
     * Playback is paused before the interval changes. The seek position is read after
     * onPickerChanged, so playback lands on whatever position that call left in saved state.
     */
    suspend fun applyPickerState(pickerState: TrimPickerType, isFinished: Boolean) {
        logger.logPickerMoved(pickerState, isFinished)
        playbackController.pause()
        histogramController.pickerController.onPickerChanged(pickerState, isFinished)
        playbackController.seekTo(savedStateHelper.playbackPosition())
    }

    suspend fun updateHistogramPicker(
        pickerState: TrimPickerType,
        isDragging: Boolean,
        isPlaying : Boolean,
    ) {
        if (isDragging) playbackController.pause()

        val scope = viewModelScope
        val pickerController = histogramController.pickerController
        // Cancelling the previous job before launching a new one keeps at most one follow job
        // running; on release the job is cancelled and cleared.
        if (isDragging) {
            pickerController.pickerJob?.cancel()
            pickerController.pickerJob = scope.launch {
                pickerController.followPicker(pickerState, isPlaying)
            }
        } else {
            pickerController.pickerJob?.cancel()
            pickerController.pickerJob = null
        }

        // Seek back to the saved playback position
        if (isDragging.not()) playbackController.seekTo(savedStateHelper.playbackPosition())
    }

    /**
     * Returns Unit for the first option and the launched Job for the other two, hence the Any
     * type.
     */
    fun onSaveClicked(): Any =
        when ((savedStateHelper.config.value as TrimScreenConfig2).resultOption) {
            is TrimResultOption2.SaveAsNewFileOrReplaceOriginal -> {
                Unit
            }

            is TrimResultOption2.RenameAndSaveAsNewFile -> viewModelScope.launch {
                loading.value = true
                // A non-null generated name makes saveRecordEdit save a new file instead of
                // replacing the original.
                val name = makeNewAudioName(fileLocationPreferences.recordsFolder())
                val record = trimAudio(
                    savedStateHelper.record(),
                    savedStateHelper.intervalStart(),
                    savedStateHelper.intervalEnd(),
                )
                saveRecordEdit(record, name)
            }

            is TrimResultOption2.ReturnResult -> {
                // RETURN_RESULT is passed to trimAudio, and completeRecordEdit is skipped; the
                // trimmed record is returned directly.
                val action = SaveAction.RETURN_RESULT
                val helper = savedStateHelper
                viewModelScope.launch {
                    loading.value = true
                    val record = trimAudio(
                        helper.record(),
                        helper.intervalStart(),
                        helper.intervalEnd(),
                        action,
                    )
                    finishWithRecord(record)
                }
            }
        }

    suspend fun saveRecordEdit(record: Record, name: String?) {
        // A null name selects ReplaceOriginal; any other value saves under that name.
        val saveMode = when (name) {
            null -> ReplaceOriginal
            else -> SaveAsNewFile(name)
        }
        // toFile throws unless the record's URI has the file scheme.
        val result = completeRecordEdit(saveMode, record.uri.toFile())

        // A success value is reloaded through getAudio into a Record; a failure passes through
        // unchanged.
        val outcome = when (result) {
            is Success -> Success(getAudio(result.value))
            is Failure -> result
        }

        if (outcome is Success) {
            finishWithRecord(outcome.value)
        }
        // On failure, loading is cleared here, because finishWithRecord is not reached.
        if (outcome is Failure) {
            loading.update { false }
            sendCommand(ShowError(outcome.error))
        }
    }
}
