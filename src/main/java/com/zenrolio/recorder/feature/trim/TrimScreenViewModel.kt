/*
 * Backs the trim screen. It turns saved-state values, the player's state and the picker and
 * histogram controllers into flows that the screen collects. It also turns the screen's clicks,
 * holds and histogram gestures into picker moves, playback seeks, saved-state writes and commands
 * sent through CommandChannelViewModel. At construction an amplitude collector scales the loaded
 * waveform into the amplitude source that feeds histogramStateFlow. Saving runs in a fixed order:
 * save() checks the selection and asks for confirmation, the confirmation opens a rename dialog or
 * calls saveResult, and the cut goes through trimAudio and completeEdit, ending in onSaved or an
 * error command. TrimListener calls that are not overridden here are forwarded to logger.
 */
package com.zenrolio.recorder.feature.trim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import audio.recorder.Direction
import com.zenrolio.recorder.domain.entity.Record
import app.waveform.DrawFlags as TrimHistogramInteractionConfig
import app.waveform.HistogramState as TrimHistogramState
import controllers.RecordingController as CompleteRecordEdit
import app.flow2.SuccessResult
import edit.NameOptions
import androidx.core.net.toFile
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.audio3.AudioRecordRepository as GetAudio
import app.audio2.MakeNewAudioName
import app.player.seek.PlaybackController
import app.settings2.FileLocationPreferences
import app.result.Err
import app.result.Ok
import app.availability.ThemeInfoProvider
import app.editing.EditAudioWithLimitUseCase as TrimAudio
import app.flow2.TrimViewModel as SavedStateHelper
import app.flow2.ShowErrorEvent
import app.flow2.ShowTrimConfirmationEvent
import app.flow2.TrimListener
import app.flow2.TrimPickerType
import app.flow2.TrimResultType
import app.flow2.TrimViewEvent
import app.flow2.ShowDeleteMiddleConfirmationEvent
import app.viewmodel.CommandChannelViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import app.flow2.BackEvent
import app.flow2.RenameDialogEvent
import app.flow2.ShowLeftTrimPickerTimeInputEvent
import app.flow2.ShowRightTrimPickerTimeInputEvent
import app.flow2.ShowSaveOrDiscardEvent
import app.player.seek.BackwardSeekHandler
import app.player.seek.ForwardSeekHandler
import app.trim2.ApplyPickerTypeSuspend
import app.dialog.InteractionButtonType
import app.flow4.ScrollValueSupplier
import app.histogram.HistogramInteractionState
import app.waveform.LeftPickerDragged
import app.waveform.PickerDragEnded
import app.waveform.PickerDragStarted
import app.waveform.RightPickerDragged
import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig
import histogram.HistogramCallbackEvent
import histogram.HistogramCenterEvent
import histogram.HistogramEndEvent
import histogram.HistogramIdleEvent
import histogram.HistogramInteractionEvent
import histogram.HistogramScaleEndEvent
import histogram.HistogramScaleEvent
import histogram.HistogramScaleStartEvent
import histogram.HistogramStartEvent
import histogram.HistogramTapEvent
import histogram.HistogramZoomEvent
import kotlin.math.ln
import kotlin.math.pow

/**
 * The histogram controller is also handed to CommandChannelViewModel. Every TrimListener method
 * this class does not override runs on logger, so the bare listener calls below (onPlayPause,
 * onStop, onUndo and others) reach logger.
 */
class TrimRecorderViewModel(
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
) : CommandChannelViewModel(histogramController),
    TrimListener by logger {

    val savedStateHelper = savedStateHelper
    private val themeInfoProvider = themeInfoProvider
    val playbackController = playbackController
    val histogramController = histogramController
    /**
     * Typed as AudioNameFormatter. saveResult invokes it directly with the record, and
     * onTrimConfirmed calls generate with the preferred directory.
     */
    val makeNewAudioName: app.contracts.AudioNameFormatter = makeNewAudioName
    val fileLocationPreferences = fileLocationPreferences
    private val trimAudio = trimAudio
    private val completeRecordEdit = completeRecordEdit
    private val getAudio = getAudio

    var isRestored = false
    /**
     * save() returns at once while this is false, and onViewResumed sets it back to true.
     */
    var isReady = true
    /**
     * Set to true when onRenamed starts a cut. Only onSaved and the two error paths (completeEdit
     * and onRenamed) set it back to false.
     */
    private val savingState = MutableStateFlow(false)

    val isSavingFlow: StateFlow<Boolean> = savingState.asStateFlow()

    /**
     * The waveform: the loader reads the record's amplitudes from the playback position on; the histogram
     * gets them as a 50th (loaded ones kept within 0..1), as AmplitudesController's normalized list.
     */
    init {
        // The loop below writes the normalized list in place. Each emission therefore sends a
        // fresh copy, so already emitted lists do not change afterwards.
        val source = histogramController.amplitudeSource
        @Suppress("UNCHECKED_CAST")
        val normalized = source.pendingAmplitudes as ArrayList<Float>
        (source.useCases.loadAmplitudes as app.recording.pages.AmplitudesSaver).amplitudesProvider.sharedFlow.onEach { model ->
            source.amplitudesValue = model.amplitudes
            // A size change rebuilds the whole list from the new amplitudes divided by 50, without
            // clamping. For example, 75 becomes 1.5 here.
            if (normalized.size != model.amplitudes.size) model.amplitudes.mapTo(normalized.apply { clear() }) { it / 50f }
            // Only the updated range is clamped into 0..1, and the range is cut to the list's
            // bounds. With 8 items and an update from -3 to 10, indices 0..7 are written. If the
            // from index passes the to index, the loop does nothing.
            for (i in maxOf(model.updatedFromIndex, 0)..minOf(model.updatedToIndex, normalized.lastIndex)) normalized[i] = (model.amplitudes[i] / 50f).coerceIn(0f, 1f)
            source.amplitudes.emit(normalized.toList())
        }.launchIn(viewModelScope)
        // Runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { app.flow4.SaveRecordJob(source, savedStateHelper.record, savedStateHelper.playbackPosition2).run() }
    }

    /**
     * onTrimModeClicked writes this key, so a mode change reaches collectors through this flow.
     * trimMode2 is used only while the key holds no value.
     */
    val trimModeFlow: StateFlow<Direction> =
        savedStateHelper.savedStateHandle.getStateFlow("KEY_TRIM_MODE", savedStateHelper.trimMode2)

    /**
     * The same interval config key is read twice for two flags. One says whether the min and max
     * interval are equal, which means no zoom range. The other says whether the interval is at its
     * max, which means fully zoomed out. With the playing state they feed
     * mapHistogramInteractionConfig, and distinctUntilChanged skips repeats.
     */
    val histogramFlow: Flow<TrimHistogramInteractionConfig> =
        run {
            val intervalConfigState = histogramController.intervalConfigController.savedState
            combine(
                intervalConfigState.savedStateHandle
                    .getStateFlow("KEY_HISTOGRAM_INTERVAL_CONFIG", intervalConfigState.intervalConfig2)
                    .map { it.minIntervalDurationMs == it.maxIntervalDurationMs }
                    .distinctUntilChanged(),
                intervalConfigState.savedStateHandle
                    .getStateFlow("KEY_HISTOGRAM_INTERVAL_CONFIG", intervalConfigState.intervalConfig2)
                    .map { it.intervalDurationMs == it.maxIntervalDurationMs }
                    .distinctUntilChanged(),
                playbackController.player.stateFlow.map { playbackController.player.isPlaying() },
                histogramController::mapHistogramInteractionConfig,
            ).flowOn(histogramController.dispatchers.default)
        }

    /**
     * combine emits nothing until every source has emitted once, so the waveform appears only
     * after the amplitude collector first emits. After that, a change in amplitudes, interval
     * start, playback position, a non-null interval config or either picker rebuilds the state.
     */
    val histogramStateFlow: Flow<TrimHistogramState> =
        run {
            val savedState = histogramController.savedState
            val intervalConfigState = histogramController.intervalConfigController.savedState
            combine(
                histogramController.amplitudeSource.amplitudes.asSharedFlow(),
                savedState.savedStateHandle.getStateFlow("KEY_INTERVAL_START_POSITION", savedState.intervalStartPosition2),
                savedState.savedStateHandle.getStateFlow("KEY_PLAYBACK_POSITION", savedState.playbackPosition2),
                intervalConfigState.savedStateHandle
                    .getStateFlow("KEY_HISTOGRAM_INTERVAL_CONFIG", intervalConfigState.intervalConfig2)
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

    /**
     * The trim start is widened to Long before formatting. The mapping runs on the default
     * dispatcher through flowOn.
     */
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
     * The quality tier for the record's duration is stored in saved state before the flow is
     * built. That stored value is the flow's starting value when the key has no value yet.
     */
    val rewindTimeFlow =
        run {
            val seekController = playbackController.seekController
            val duration = savedStateHelper.record.duration
            val rewindTime = app.audio.QualityTierProvider().getQualityTier(duration)
            val savedState = savedStateHelper
            savedState.rewindTime = rewindTime
            savedState.handle
                .getStateFlow("KEY_TRIM_REWIND_TIME", savedState.rewindTime)
                .map { app.playback.format.RewindTimeFormatter2().formatRewindSeconds(it) }
                .flowOn(histogramController.dispatchers.default)
        }

    /**
     * A cold flow: maybeSeekPlayback runs only while playerEvents' result is collected, once per
     * player state emission.
     */
    val seekFlow =
        playbackController.player.stateFlow
            .map { playbackController.player.isPlaying() }
            .onEach(playbackController.seekController::maybeSeekPlayback)
            .flowOn(playbackController.dispatchers.default)

    /**
     * The validity is recomputed whenever either picker moves, and only changes of the result are
     * emitted.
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

    /**
     * Clears the saving flag before the success command, so a collector of dialogState sees saving
     * end first.
     */
    fun onSaved(record: Record) {
        savingState.update { false }
        sendCommand(SuccessResult(record))
    }

    /**
     * Wraps isSavingFlow so collection pauses while the owner's lifecycle is below STARTED
     * (flowWithLifecycle's default) and resumes on return.
     */
    fun savingEvents(scope: LifecycleOwner): Flow<Boolean> =
        flow {
            emitAll(isSavingFlow.flowWithLifecycle(scope.lifecycle))
        }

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
            // Goes through events.trySend, which does not suspend, not through sendCommand.
            // Example: for a record of 60000 ms with start 0 and end 60000, this event is sent and
            // no dialog is asked for.
            events.trySend(WholeRecordSelectedEvent(true))
        } else {
            logSaveDialogShown(trimModeFlow.value)
            // SIDES asks to confirm trimming the sides. Any other mode asks to confirm deleting
            // the middle.
            sendCommand(if (trimModeFlow.value == Direction.SIDES) ShowTrimConfirmationEvent.INSTANCE else ShowDeleteMiddleConfirmationEvent.INSTANCE)
        }
    }

    suspend fun stepPicker(
        pickerType: TrimPickerType,
        isForward: Boolean,
    ) {
        // Playback is stopped before the picker moves. The position is read only after the move,
        // so the seek uses the value as it stands after movePicker.
        logger.logPickerStep(pickerType, isForward)
        playbackController.stopPlaybackIfRunning()
        histogramController.pickerController
            .movePicker(pickerType, isForward)
        playbackController.seekToPosition(savedStateHelper.playbackPosition)
    }

    suspend fun holdPicker(
        pickerType: TrimPickerType,
        isHeld: Boolean,
        isForward: Boolean,
    ) {
        if (isHeld) {
            playbackController.stopPlaybackIfRunning()
        }
        // Both picker types share one moveJob. A new hold cancels any running repeat first, so at
        // most one keepMoving loop runs.
        val scope = viewModelScope
        val pickerController = histogramController.pickerController
        if (isHeld) {
            pickerController.moveJob?.cancel()
            pickerController.moveJob =
                scope.launch {
                    pickerController.keepMoving(pickerType, isForward)
                }
        } else {
            // Release cancels the loop, clears the job and then seeks, so playback resumes from
            // the position after the last move.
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
     * Returns the launched Job for the two launching options and Unit otherwise. The caller gets
     * no result from the save itself.
     */
    fun saveResult(): Any =
        when (savedStateHelper.config.resultOption) {
            is TrimResultOption2.RenameAndSaveAsNewFile ->
                viewModelScope.launch {
                    // Renames the unchanged record under a newly made name through completeEdit.
                    completeEdit(savedStateHelper.record, makeNewAudioName(savedStateHelper.record))
                }
            is TrimResultOption2.SaveAsNewFileOrReplaceOriginal -> Unit
            is TrimResultOption2.ReturnResult ->
                viewModelScope.launch {
                    (trimAudio(savedStateHelper, TrimResultType.RETURN_RESULT, null) as? Ok)?.let { onSaved(getAudio(it.value)) }
                }
            else -> Unit
        }

    suspend fun completeEdit(
        record: Record,
        newFileName: String?,
    ) {
        // A null name means the default naming, and any other name is used as given.
        val nameOptions = if (newFileName == null) NameOptions.Default else NameOptions.Custom(newFileName)
        // androidx toFile accepts only file-scheme uris and throws for any other scheme.
        val file = record.uri.toFile()
        val editResult = completeRecordEdit(nameOptions, file)
        // On success the edited file is reloaded through getAudio, so onSaved receives a Record
        // rather than the raw edit value.
        val result =
            when (editResult) {
                is Ok -> Ok(getAudio(editResult.value))
                is Err -> editResult
                else -> editResult
            }
        if (result is Ok) {
            onSaved(result.value as Record)
        }
        if (result is Err) {
            savingState.update { false }
            // Errors clear the saving flag before the error command is sent.
            sendCommand(ShowErrorEvent(result.error as audio.recorder.ErrorCause))
        }
    }

    // What the trim screen calls (TrimFragment2, its dialog controller's handlers and
    // EditBackPressedCallback), on the logic above.

    val trimMode: Flow<Direction>
        get() = trimModeFlow

    /**
     * The properties from here to the end of the file are what the screen reads and calls. Most
     * are renames of the flows above.
     */
    val waveform: Flow<TrimHistogramState>
        get() = histogramStateFlow

    val selection: Flow<TrimHistogramInteractionConfig>
        get() = histogramFlow

    val startTime: Flow<String>
        get() = startPickerFlow

    val endTime: Flow<String>
        get() = endPickerFlow

    /**
     * Every raw player state is passed through, not only the playing flag.
     */
    val playbackState: Flow<Any?>
        get() = playbackController.player.stateFlow

    /** The playback position as a fraction of the record. */
    val playbackProgress: Flow<Float>
        get() = savedStateHelper.savedStateHandle.getStateFlow("KEY_PLAYBACK_POSITION", savedStateHelper.playbackPosition2)
            .map { it / savedStateHelper.record.duration.toFloat() }

    /** True while a trimmed file is being saved (the progress dialog). */
    val dialogState: StateFlow<Boolean>
        get() = isSavingFlow

    /**
     * Follows trimIntervalValidFlow, so the save button turns off whenever the pickers form an
     * invalid interval.
     */
    val saveButtonEnabled: Flow<Boolean>
        get() = trimIntervalValidFlow

    /** The player's playing state, which applies a seek stashed while it was loading. */
    fun playerEvents(scope: LifecycleCoroutineScope): Flow<Boolean> = seekFlow

    /**
     * LEFT is the start picker and RIGHT the end picker; forward means increase. The hold variants
     * below map the same way onto holdPicker.
     */
    suspend fun onStartTimeDecrease() = stepPicker(TrimPickerType.LEFT, false)

    suspend fun onStartTimeIncrease() = stepPicker(TrimPickerType.LEFT, true)

    suspend fun onEndTimeDecrease() = stepPicker(TrimPickerType.RIGHT, false)

    suspend fun onEndTimeIncrease() = stepPicker(TrimPickerType.RIGHT, true)

    suspend fun onStartTimeDecreaseHold(isHeld: Boolean) = holdPicker(TrimPickerType.LEFT, isHeld, false)

    suspend fun onStartTimeIncreaseHold(isHeld: Boolean) = holdPicker(TrimPickerType.LEFT, isHeld, true)

    suspend fun onEndTimeDecreaseHold(isHeld: Boolean) = holdPicker(TrimPickerType.RIGHT, isHeld, false)

    suspend fun onEndTimeIncreaseHold(isHeld: Boolean) = holdPicker(TrimPickerType.RIGHT, isHeld, true)

    /** Opens the exact-time input for the start picker (logs TrimScreenLeftTimeClick). */
    fun onStartTimeClick() {
        // Calls the listener's onPlayPause before the command.
        onPlayPause()
        // The event carries the current start and the record duration.
        sendCommand(ShowLeftTrimPickerTimeInputEvent(savedStateHelper.trimStart, savedStateHelper.record.duration))
    }

    /** Opens the exact-time input for the end picker (logs TrimScreenRightTimeClick). */
    fun onEndTimeClick() {
        onStop()
        sendCommand(ShowRightTrimPickerTimeInputEvent(savedStateHelper.trimEnd, savedStateHelper.record.duration))
    }

    /** Pauses a playing player; otherwise plays by the trim mode's rules (PlaybackController.syncPosition). */
    suspend fun onPlayPauseClick() {
        val player = playbackController.player
        val isPlaying = player.isPlaying()
        // The active and playing states are read before toggling, so the controls are set from the
        // state before the click.
        setControlsEnabled(player.isActive(), isPlaying)
        if (isPlaying) {
            pausePlayback()
        } else {
            // Not playing: syncPosition decides where and whether playback starts.
            playbackController.syncPosition()
        }
    }

    /** Moves playback back by the rewind time (logs TrimScreenRewindBackClick). */
    suspend fun onRewindClick() {
        onCancel()
        // Each click builds a new handler around the playback controller and invokes it once.
        ForwardSeekHandler(playbackController)()
    }

    /** Moves playback ahead by the rewind time (logs TrimScreenRewindForwardClick). */
    suspend fun onForwardClick() {
        onReset()
        // Calls the listener's onReset, then builds a new handler and invokes it once.
        BackwardSeekHandler(playbackController)()
    }

    fun onSaveClick() = save()

    fun onViewResumed() {
        isReady = true
    }

    fun onViewPaused() = pausePlayback()

    /**
     * With part of the record selected, asks to save or discard first (logs
     * DiscardOrSaveDialogShow); with the whole record selected, leaves at once.
     */
    fun onBackPressed() {
        // Part of the record is selected if the start is past 0 or the end is before the duration.
        // Example: a 60000 ms record with end 59000 shows the dialog.
        if (savedStateHelper.trimStart > 0 || savedStateHelper.trimEnd < savedStateHelper.record.duration) {
            onResume()
            sendCommand(ShowSaveOrDiscardEvent.INSTANCE)
        } else {
            sendCommand(BackEvent(true))
        }
    }

    /**
     * Does nothing: no command is sent and no state changes.
     */
    fun onSaveOrDiscardNeutral() = Unit

    fun onSaveOrDiscardNegative() = sendCommand(BackEvent(true))

    fun onTrimSidesConfirmed() = onTrimConfirmed(Direction.SIDES)

    fun onDeleteMiddleConfirmed() = onTrimConfirmed(Direction.MIDDLE)

    fun onTrimSidesCancelled() = onTrimModeDialogCancel(Direction.SIDES)

    fun onDeleteMiddleCancelled() = onTrimModeDialogCancel(Direction.MIDDLE)

    /**
     * The confirmation dialog's positive button. A new file is named first (the rename dialog
     * proposes a new default name); the other options save at once (saveResult).
     */
    private fun onTrimConfirmed(trimMode: Direction) {
        // The chosen mode is passed to the listener before any saving starts.
        onSegmentChanged(trimMode)
        if (savedStateHelper.config.resultOption is TrimResultOption2.RenameAndSaveAsNewFile) {
            viewModelScope.launch {
                // The default name is made in the preferred directory, and the record's extension
                // is sent with it.
                sendCommand(RenameDialogEvent(makeNewAudioName.generate(fileLocationPreferences.dirPath), savedStateHelper.record.extension))
            }
        } else {
            saveResult()
        }
    }

    fun onNewFeatureDialogClose() {
        // Written to saved state, so the closed dialog stays closed when the state is restored.
        savedStateHelper.savedStateHandle["KEY_SHOW_NEW_FEATURE_DIALOG"] = false
    }

    /** A picker moved on the histogram: playback stops, the picker moves, playback follows. */
    fun onTrimPickerPositionChanged(pickerType: TrimPickerType, position: Int) {
        // The view model itself is handed in, so the applier can use its controllers and helpers.
        viewModelScope.launch { ApplyPickerTypeSuspend(this@TrimRecorderViewModel, pickerType, position)() }
    }

    /** The rename dialog's result: the selection is cut and saved as a new file under that name. */
    fun onRenamed(name: String, extension: String) {
        viewModelScope.launch {
            savingState.update { true }
            // Cuts the selection into a new file under the given name. The saving flag stays true
            // through completeEdit until onSaved or an error clears it.
            val cut = trimAudio(savedStateHelper, TrimResultType.SAVE_AS_NEW_FILE, name)
            if (cut is Ok) {
                // The cut result is reloaded as a Record, and completeEdit then finishes the edit
                // under the same name.
                completeEdit(getAudio(cut.value), name)
            } else if (cut is Err) {
                savingState.update { false }
                sendCommand(ShowErrorEvent(cut.error as audio.recorder.ErrorCause))
            }
        }
    }

    // The histogram's and the mode picker's events (and the new-feature dialog's button).

    /** The new-feature (pinch to zoom) dialog: its primary button logs "got it"; any button closes it for good. */
    fun onNewFeatureDialogButtonClick(buttonType: InteractionButtonType) {
        if (buttonType == InteractionButtonType.PRIMARY) {
            // Only the primary button triggers this listener call, but every button closes the
            // dialog below.
            onUndo()
        }
        onNewFeatureDialogClose()
    }

    /** A trim mode button: the mode is logged and saved, and playback moves to where that mode plays from. */
    fun onTrimModeClicked(mode: Direction) {
        onSegmentSelected(mode)
        // Writing the key makes trimModeFlow emit the new mode. The direction change for playback
        // then runs in viewModelScope.
        savedStateHelper.savedStateHandle["KEY_TRIM_MODE"] = mode
        viewModelScope.launch { playbackController.positionController.onDirection(mode) }
    }

    /**
     * The histogram's size: event.duration bars of 50 ms fit the view. The record is shown with a
     * 17% margin on each side, and zooming in stops where the view shows that many ms. A record
     * that fits the view as it is keeps scale 1 and is centred. The config is rebuilt only when its
     * bounds change.
     */
    fun onHistogramCallbackEvent(event: HistogramCallbackEvent) {
        val savedState = histogramController.savedState
        // Example: for event.duration 200, width is 10000 ms. A 60000 ms record gives a margin of
        // 10200 and a padded width of 80400.
        val width = (event.duration * 50).toInt()
        val viewWidth = savedState.record.duration
        val margin = (viewWidth * 0.17f).toInt()
        val paddedWidth = margin * 2 + viewWidth
        val config = savedState.intervalConfig2
        if (paddedWidth <= width) {
            // Nothing is rebuilt when the bounds already match, so repeated callbacks keep the
            // current state. Example: a 5000 ms record in a 10000 ms view gets interval start
            // (10000 - 5000) / -2 = -2500, and every duration is 10000.
            if (config.minIntervalDurationMs != width || width != config.maxIntervalDurationMs) {
                savedState.setIntervalStartPosition((width - viewWidth) / -2)
                savedState.setIntervalConfig(HistogramIntervalConfig(width, width, width, width, width, width, 1.0f, 1))
            }
        } else if (config.minIntervalDurationMs != width || paddedWidth != config.maxIntervalDurationMs) {
            val scale = paddedWidth.toFloat() / width
            savedState.setIntervalStartPosition(-margin)
            // Continuing the 60000 ms example: the interval starts at -10200, min is 10000, and
            // interval and max are 80400. The scale is 8.04, and its floored log2 is 3, so the
            // zoom level is 8. The scale here is always above 1, because the padded width exceeds
            // the view width.
            savedState.setIntervalConfig(HistogramIntervalConfig(width, width / 2, paddedWidth, paddedWidth / 2, paddedWidth, paddedWidth / 2, scale, zoomLevel(scale)))
        }
    }

    /** The power of two at or below the scale (1 for scale 1 to 2, 2 for 2 to 4, ...). */
    private fun zoomLevel(scale: Float): Int = 2.0.pow((ln(scale.toDouble()) / ln(2.0)).toInt()).toInt()

    /**
     * The histogram's gestures: picker drags (playback pauses; the picker moves by the dragged share
     * of the visible interval; on release playback follows the saved position), scrolling (the
     * interval start moves, kept within half an interval of the record), pinch zoom (the interval
     * shrinks or grows between its bounds around the centre; fully zoomed out, the scroll springs
     * back to the left margin) and the interaction flags the histogram state reads.
     */
    fun onHistogramInteractionEvent(event: HistogramInteractionEvent) {
        val savedState = histogramController.savedState
        @Suppress("UNCHECKED_CAST")
        val interaction = histogramController.scroll.interaction.interactionState as MutableStateFlow<HistogramInteractionState>
        val dragStarted = event is PickerDragStarted
        // This chain runs side effects first. The when below then updates state, so drag, scale
        // and scale-end events pass through both.
        if (dragStarted) {
            pausePlayback()
        } else if (event is PickerDragEnded) {
            // Playback follows the saved position once a picker is released.
            viewModelScope.launch { playbackController.seekToPosition(savedStateHelper.playbackPosition2) }
        } else if (event is HistogramScaleEvent) {
            onZoom(event.deltaFactor)
        } else if (event is HistogramScaleEndEvent) {
            onPause()
        }
        when {
            event is HistogramStartEvent ->
                interaction.update { HistogramInteractionState.`copy$default`(it, true, false, false, 6) }
            // Scrolling moves the start by the scroll's share of the visible interval.
            event is HistogramZoomEvent -> {
                val config = savedState.intervalConfig2
                val offset = savedState.intervalStartPosition2 + (config.intervalDurationMs * event.deltaXFactor).toInt()
                val half = config.halfIntervalDurationMs
                // Example: with a 20000 ms interval, half is 10000. In a 60000 ms record the start
                // stays within -10000..50000.
                savedState.setIntervalStartPosition(offset.coerceIn(-half, savedState.record.duration - half))
            }
            event is HistogramEndEvent ->
                interaction.update { HistogramInteractionState.`copy$default`(it, false, false, false, 6) }
            event is HistogramScaleStartEvent ->
                interaction.update { HistogramInteractionState.`copy$default`(it, false, false, true, 3) }
            event is HistogramScaleEvent -> {
                val delta = event.deltaFactor
                val config = savedState.intervalConfig2
                // A positive delta shrinks the interval, which zooms in. Example: an interval of
                // 40000 with delta 0.1 gives dx 4000 and a new width of 36000, clamped between the
                // min and max.
                val dx = (config.intervalDurationMs * delta).toInt()
                val newWidth = (config.intervalDurationMs - dx).coerceIn(config.minIntervalDurationMs, config.maxIntervalDurationMs)
                // At the min, further zooming in is ignored; at the max, further zooming out is
                // ignored.
                val atLimit = (delta > 0f && config.intervalDurationMs == config.minIntervalDurationMs) ||
                    (delta < 0f && config.intervalDurationMs == config.maxIntervalDurationMs)
                if (delta != 0f && newWidth > 0 && !atLimit) {
                    // Moving the start by half the change keeps the centre in place. In the
                    // example the start moves by 2000.
                    savedState.setIntervalStartPosition(savedState.intervalStartPosition2 + dx / 2)
                    // The new width is never below the min, so the scale is at least 1. Example:
                    // 36000 / 10000 = 3.6, giving zoom level 2.
                    val scale = newWidth.toFloat() / config.minIntervalDurationMs
                    savedState.setIntervalConfig(
                        HistogramIntervalConfig(config.minIntervalDurationMs, config.halfMinIntervalDurationMs, newWidth, newWidth / 2,
                            config.maxIntervalDurationMs, config.halfMaxIntervalDurationMs, scale, zoomLevel(scale)),
                    )
                }
            }
            event is HistogramScaleEndEvent -> {
                interaction.update { HistogramInteractionState.`copy$default`(it, false, false, false, 3) }
                val config = savedState.intervalConfig2
                // Applies only when the view is fully zoomed out and a zoom range exists.
                if (config.intervalDurationMs == config.maxIntervalDurationMs && config.minIntervalDurationMs != config.maxIntervalDurationMs) {
                    val scrollController = histogramController.scroll
                    @Suppress("UNCHECKED_CAST")
                    (scrollController.scrollingFlag as MutableStateFlow<Boolean>).value = true
                    val supplier = ScrollValueSupplier(scrollController, 0)
                    app.result.FragmentArgumentDelegate.addEndAction(supplier, scrollController.animation)
                    // Targets minus 17% of the duration, the same left margin
                    // onHistogramCallbackEvent sets. For a 60000 ms record that is -10200.
                    scrollController.animation.animateToFinalPosition(savedState.record.duration * -0.17f)
                }
            }
            // Taps, idle and centre events change nothing here.
            event is HistogramTapEvent || event is HistogramIdleEvent || event is HistogramCenterEvent -> Unit
            // Reached for PickerDragStarted, which matches none of the branches above.
            dragStarted ->
                interaction.update { HistogramInteractionState.`copy$default`(it, false, true, false, 5) }
            // The picker moves by the drag's share of the visible interval. Example: a 20000 ms
            // interval and deltaXFactor 0.05 move it 1000 ms left.
            event is LeftPickerDragged ->
                histogramController.picker.scrollToOffset(savedState.leftPickerPosition2 - (savedState.intervalConfig2.intervalDurationMs * event.deltaXFactor).toInt())
            event is RightPickerDragged ->
                histogramController.picker.scrollToStart(savedState.rightPickerPosition2 - (savedState.intervalConfig2.intervalDurationMs * event.deltaXFactor).toInt())
            // Clears the drag flags once a picker is released.
            event is PickerDragEnded ->
                interaction.update { HistogramInteractionState.`copy$default`(it, false, false, false, 5) }
        }
    }
}
