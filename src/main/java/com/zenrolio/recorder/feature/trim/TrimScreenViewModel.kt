package com.zenrolio.recorder.feature.trim

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import audio.recorder.Direction
import com.zenrolio.recorder.domain.entity.Record
import com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramInteractionConfig
import com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramState
import edit.CompleteRecordEdit
import edit.NameOptions
import files.toFile
import app.flow4.TrimViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.GetAudio
import naming.MakeNewAudioName
import app.player.seek.PlaybackController
import preferences.FileLocationPreferences
import app.result.Err
import app.result.Ok
import app.availability.ThemeInfoProvider
import trimming.TrimAudio
import app.flow2.TrimViewModel as SavedStateHelper
import app.flow2.ShowErrorEvent
import trimscreen.ShowSaveDialogEvent
import app.flow2.TrimListener
import app.flow2.TrimPickerType
import app.flow2.TrimResultType
import app.flow2.TrimViewEvent
import trimscreen.WholeRecordSelectedEvent
import app.viewmodel.CommandChannelViewModel

/**
 * Trim screen state holder. TrimListener calls are delegated to logger, so logSaveClick and
 * logSaveDialogShown go to the same listener as logPickerStep.
 */
class TrimScreenViewModel(
    savedStateHelper: SavedStateHelper,
    themeInfoProvider: ThemeInfoProvider,
    playbackController: PlaybackController,
    histogramController: TrimViewModel,
    makeNewAudioName: MakeNewAudioName,
    fileLocationPreferences: FileLocationPreferences,
    trimAudio: TrimAudio,
    completeRecordEdit: CompleteRecordEdit,
    getAudio: GetAudio,
    private val logger: TrimListener,
) : CommandChannelViewModel<TrimViewEvent>(histogramController),
    TrimListener by logger {

    private val savedStateHelper = savedStateHelper
    private val themeInfoProvider = themeInfoProvider
    private val playbackController = playbackController
    private val histogramController = histogramController
    private val makeNewAudioName = makeNewAudioName
    private val fileLocationPreferences = fileLocationPreferences
    private val trimAudio = trimAudio
    private val completeRecordEdit = completeRecordEdit
    private val getAudio = getAudio

    var isRestored = false
    /**
     * save() does nothing while this is false.
     */
    var isReady = true
    /**
     * Reset to false when a save finishes, whether it succeeds (onSaved) or fails (completeEdit
     * error branch).
     */
    private val savingState = MutableStateFlow(false)

    val isSavingFlow: StateFlow<Boolean> = savingState.asStateFlow()

    val trimModeFlow: StateFlow<Direction> =
        savedStateHelper.handle.c(savedStateHelper.trimMode, "KEY_TRIM_MODE")

    /**
     * Each zoom flag passes distinctUntilChanged, so the interaction config is rebuilt only when a
     * flag flips or the playing state changes.
     */
    val histogramFlow: Flow<TrimHistogramInteractionConfig> =
        run {
            val intervalConfigState = histogramController.intervalConfigController.savedState
            combine(
                intervalConfigState.handle
                    .c(intervalConfigState.histogramIntervalConfig, "KEY_HISTOGRAM_INTERVAL_CONFIG")
                    .map { it.canZoomIn }
                    .distinctUntilChanged(),
                intervalConfigState.handle
                    .c(intervalConfigState.histogramIntervalConfig, "KEY_HISTOGRAM_INTERVAL_CONFIG")
                    .map { it.canZoomOut }
                    .distinctUntilChanged(),
                histogramController.interactionState.isPlaying.asStateFlow(),
                histogramController::mapHistogramInteractionConfig,
            ).flowOn(histogramController.dispatchers.default)
        }

    /**
     * combine emits nothing until every source has emitted once. filterNotNull also holds the
     * histogram state back while the interval config is null.
     */
    val histogramStateFlow: Flow<TrimHistogramState> =
        run {
            val savedState = histogramController.savedState
            val intervalConfigState = histogramController.intervalConfigController.savedState
            combine(
                histogramController.amplitudeSource.amplitudes.asSharedFlow(),
                savedState.handle.c(savedState.intervalStartPosition, "KEY_INTERVAL_START_POSITION"),
                savedState.handle.c(savedState.playbackPosition, "KEY_PLAYBACK_POSITION"),
                intervalConfigState.handle
                    .c(intervalConfigState.histogramIntervalConfig, "KEY_HISTOGRAM_INTERVAL_CONFIG")
                    .filterNotNull(),
                combine(
                    histogramController.pickerController.savedState.trimStartFlow,
                    histogramController.pickerController.savedState.trimEndFlow,
                ) { start, end ->
                    histogramController.pickerController.toPickerState(start, end)
                },
                histogramController::mapHistogramState,
            ).flowOn(histogramController.dispatchers.default)
        }

    val startPickerFlow =
        run {
            val pickerController = histogramController.pickerController
            pickerController.savedState.trimStartFlow
                .map { it.toLong() }
                .map { pickerController.timeFormatter.format(it) }
                .flowOn(histogramController.dispatchers.default)
        }

    val endPickerFlow =
        run {
            val pickerController = histogramController.pickerController
            pickerController.savedState.trimEndFlow
                .map { it.toLong() }
                .map { pickerController.timeFormatter.format(it) }
                .flowOn(histogramController.dispatchers.default)
        }

    /**
     * Runs once at construction. The rewind step is derived from the record duration and stored
     * before the saved-state flow is built.
     */
    val rewindTimeFlow =
        run {
            val seekController = playbackController.seekController
            val duration = seekController.savedState.record.duration
            val rewindTime = seekController.rewindTimeProvider.forDuration(duration)
            val savedState = seekController.savedState
            savedState.rewindTime = rewindTime
            savedState.handle
                .c(savedState.rewindTime, "KEY_TRIM_REWIND_TIME")
                .map { seekController.rewindTimeFormatter.format(it) }
                .flowOn(seekController.dispatchers.default)
        }

    /**
     * The seek side effect in onEach runs only while this flow is collected.
     */
    val seekFlow =
        playbackController.player.state
            .map { it.isPlaying }
            .onEach(playbackController.seekController::maybeSeekPlayback)
            .flowOn(playbackController.dispatchers.default)

    /**
     * distinctUntilChanged means collectors are notified only when validity flips, not on every
     * picker move.
     */
    val trimIntervalValidFlow: Flow<Boolean> =
        run {
            val pickerController = histogramController.pickerController
            combine(
                pickerController.savedState.trimStartFlow,
                pickerController.savedState.trimEndFlow,
                pickerController::isTrimIntervalValid,
            ).distinctUntilChanged()
                .flowOn(histogramController.dispatchers.default)
        }

    fun onSaved(record: Record) {
        savingState.update { false }
        sendCommand(TrimViewEvent.SuccessResult(record))
    }

    /**
     * flowWithLifecycle collects only while the lifecycle is at least STARTED, the library
     * default, and restarts collection when it comes back.
     */
    fun savingEvents(scope: LifecycleCoroutineScopeImpl): Flow<Boolean> =
        flow {
            emitAll(isSavingFlow.flowWithLifecycle(scope.lifecycle))
        }

    /**
     * If the interval starts at 0 or earlier and ends at or past the duration, no dialog is shown.
     * With a duration of 10000, start 0 and end 10000 report the whole record. Start 1 shows the
     * save dialog.
     */
    fun save() {
        if (!isReady) {
            return
        }
        logSaveClick()
        val pickerController = histogramController.pickerController
        val trimStart = pickerController.savedState.trimStart
        val savedState = pickerController.savedState
        val trimEnd = savedState.trimEnd
        // The interval covers the whole record, so there is nothing to trim
        if (trimStart <= 0 && trimEnd >= savedState.record.duration) {
            events.post(WholeRecordSelectedEvent(true))
        } else {
            logSaveDialogShown()
            sendCommand(ShowSaveDialogEvent)
        }
    }

    /**
     * Playback is stopped before the picker moves. Seeking afterwards makes the player follow the
     * playback position in saved state.
     */
    suspend fun stepPicker(
        pickerType: TrimPickerType,
        isForward: Boolean,
    ) {
        logger.logPickerStep(pickerType, isForward)
        playbackController.stopPlaybackIfRunning()
        histogramController.pickerController
            .movePicker(pickerType, isForward)
        playbackController.seekToPosition(savedStateHelper.playbackPosition)
    }

    /**
     * Pressing stops playback and starts a keepMoving job. Releasing cancels that job and seeks to
     * the saved playback position.
     */
    suspend fun holdPicker(
        pickerType: TrimPickerType,
        isHeld: Boolean,
        isForward: Boolean,
    ) {
        if (isHeld) {
            playbackController.stopPlaybackIfRunning()
        }
        val scope = viewModelScope
        val pickerController = histogramController.pickerController
        if (isHeld) {
            // Any earlier job is cancelled first, so only one keepMoving loop runs at a time. The
            // job lives in viewModelScope and ends when the view model is cleared.
            pickerController.moveJob?.cancel()
            pickerController.moveJob =
                scope.launch {
                    pickerController.keepMoving(pickerType, isForward)
                }
        } else {
            pickerController.moveJob?.cancel()
            pickerController.moveJob = null
        }
        if (!isHeld) {
            playbackController.seekToPosition(savedStateHelper.playbackPosition)
        }
    }

    fun pausePlayback() {
        playbackController.stopPlaybackIfRunning()
    }

    /**
     * Returns the launched Job, or Unit for SaveAsNewFileOrReplaceOriginal, which starts nothing
     * here.
     */
    fun saveResult(): Any =
        when (savedStateHelper.config.resultOption) {
            is TrimResultOption2.RenameAndSaveAsNewFile ->
                viewModelScope.launch {
                    completeEdit(savedStateHelper.record, makeNewAudioName(savedStateHelper.record))
                }
            is TrimResultOption2.SaveAsNewFileOrReplaceOriginal -> Unit
            is TrimResultOption2.ReturnResult ->
                viewModelScope.launch {
                    trimAudio(savedStateHelper, TrimResultType.RETURN_RESULT, null)
                }
        }

    suspend fun completeEdit(
        record: Record,
        newFileName: String?,
    ) {
        // A null name selects default naming.
        val nameOptions = if (newFileName == null) NameOptions.Default else NameOptions.Custom(newFileName)
        val file = record.uri.toFile()
        val editResult = completeRecordEdit(nameOptions, file)
        // getAudio runs only after a successful edit. An Err is passed through unchanged.
        val result =
            when (editResult) {
                is Ok -> Ok(getAudio(editResult.value))
                is Err -> editResult
            }
        if (result is Ok) {
            onSaved(result.value)
        }
        // On failure the saving flag is cleared before the error is shown, so the screen leaves
        // the saving state.
        if (result is Err) {
            savingState.update { false }
            sendCommand(ShowErrorEvent(result.error))
        }
    }
}
