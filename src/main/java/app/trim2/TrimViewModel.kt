/*
 * Runs the trim screen: it keeps the trim start, end, playback time, mode and rewind time in the
 * saved-state handle, so they survive recreation, and exposes them as StateFlows with formatted
 * and seek-bar views derived from them. Player events become positions through positionFlow, and
 * updatePosition applies a pending seek, the SIDES stop at the trim end, or the one-time MIDDLE
 * skip before storing the position. Trim edges change through applyTrimTime, which is fed by
 * computeStep from single step clicks or from the repeating job that updateRewindJob starts.
 * Saving runs finishTrim, then TrimAudioAndFinish cuts a temp file, then handleTrimResult either
 * returns the record or calls trimAndSaveRecord; _isSaving is set true first and false on each of
 * these endings.
 */
package app.trim2

import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope
import app.amplitudes.usecase.AmplitudesUseCases
import app.audio3.AudioRecordRepository as GetAudio
import controllers.RecordingController as CompleteRecordEdit
import app.recorder.model.AmplitudesModel
import app.edit.NewRecordName
import app.flow2.CloseScreenCommand
import app.flow2.ShowDiscardDialogCommand
import app.flow2.ShowSaveOptionsCommand
import app.flow2.SuccessCommand
import app.flow2.TrimPickerType
import app.flow2.TrimResultType
import app.flow2.TrimSavedStateHolder
import app.flow2.TrimViewCommand
import app.mp3.stream.Logger2 as Logger
import app.contracts.AudioNameFormatter
import app.playback.format.AudioTimeFormatter
import app.playback.format.RewindTimeFormatter
import app.playback.format.TrimTimeFormatter
import com.zenrolio.recorder.feature.trim.invoke
import kotlinx.coroutines.delay
import app.result.Failure
import app.result.Result
import app.result.Success
import app.result.isSuccess
import app.rewind.GetRewindTimeUseCase
import app.playback.format.LongDurationFormatter
import app.settings2.FileLocationPreferences
import app.timing2.PlayerController
import app.editing.EditAudioWithLimitUseCase as TrimAudio
import app.playback.format.OptionalHoursDurationFormatter
import app.viewmodel.CommandChannelViewModel
import audio.recorder.ContractInputState
import audio.recorder.Direction
import audio.recorder.TrimTime
import com.zenrolio.recorder.domain.entity.Record
import com.zenrolio.recorder.feature.trim.TrimScreenConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import android.net.Uri
import app.rewind.RewindTimeSource
import audio.recorder.TempFileType

/**
 * Commands to the screen go out through send, and contract-input errors go out through events.
 */
class TrimViewModel(
    val savedStateHelper: TrimSavedStateHolder,
    private val logger: Logger,
    val player: PlayerController,
    private val getAudio: GetAudio,
    private val amplitudesUseCases: AmplitudesUseCases,
    private val getRewindTimeUseCase: GetRewindTimeUseCase,
    private val trimAudioUseCase: TrimAudio,
    val trimTimeFormatter: TrimTimeFormatter,
    audioTimeFormatter: AudioTimeFormatter,
    rewindTimeFormatter: RewindTimeFormatter,
    private val completeRecordEdit: CompleteRecordEdit,
    val fileLocationPreferences: FileLocationPreferences,
    val makeNewAudioName: AudioNameFormatter,
) : CommandChannelViewModel() {

    /**
     * The config must already be in the saved state under KEY_TRIM_SCREEN_CONFIG before
     * construction; it supplies the record to trim, the optional original record and the
     * trimResultOption that onSaveClicked reads.
     */
    private val trimScreenConfig: TrimScreenConfig = savedStateHelper.savedStateHandle.getRequiredValue(KEY_TRIM_SCREEN_CONFIG)

    private val audio: Record = trimScreenConfig.audio
    /**
     * When this is null, trimAndSaveRecord saves a new record even if it is asked to overwrite.
     */
    private val originalRecord: Record? = trimScreenConfig.originalAudio

    /**
     * Defaults to SIDES; only applyTrimMode writes it.
     */
    val trimMode: StateFlow<Direction> = savedStateHelper.savedStateHandle.getStateFlow(KEY_TRIM_MODE, Direction.SIDES)
    /**
     * The initial value is taken once, from the mode at construction time.
     */
    val titleFlow = savedStateHelper.getFlow(initialValue = trimMode.value)

    private val _isSeeking = MutableStateFlow(false)
    val isSeeking = _isSeeking.asStateFlow()

    /**
     * Emits the record's duration once, because the record never changes for this ViewModel.
     */
    val duration: Flow<Int> = flowOf(audio.duration)

    /**
     * Defaults to 0 and is written by seekToFraction, applyTrimMode and updatePosition; seekPlayer
     * does not write it.
     */
    val playbackTime: StateFlow<Int> = savedStateHelper.savedStateHandle.getStateFlow(KEY_TRIM_PLAYBACK_TIME, 0)
    val formattedPlaybackTime: Flow<String> = playbackTime.map(TrimTimeFormatter1(this))
    /**
     * The Int milliseconds are widened to Long, and audioTimeFormatter must be a
     * LongDurationFormatter or the cast throws on the first value.
     */
    val playbackTimeForVisualization = playbackTime.map(PositionLambda()).map(AudioTimeLambda(audioTimeFormatter))

    /**
     * Defaults to TrimTime.SMALL when nothing was saved.
     */
    val rewindTime: StateFlow<TrimTime> = savedStateHelper.savedStateHandle.getStateFlow(KEY_TRIM_REWIND_TIME, TrimTime.SMALL)
    val rewindTimeForDisplay: Flow<String> = rewindTime.map(RewindTimeLambda(rewindTimeFormatter))

    private val _rewindProgress = MutableStateFlow(RewindProgress())
    val rewindProgress = _rewindProgress.asStateFlow()

    val playerState = ForwardingFlow(player.stateFlow)

    private val _isSaving = MutableStateFlow(false)
    val isSaving = _isSaving.asStateFlow()

    /**
     * The start defaults to 0 and the end to the full duration, so a fresh screen selects the
     * whole record and isTrimEnabled starts false.
     */
    val startTime: StateFlow<Int> = savedStateHelper.savedStateHandle.getStateFlow(KEY_TRIM_START_TIME, 0)
    val formattedStartTime: Flow<String> = startTime.map(TrimTimeFormatter1(this))
    /**
     * Example: a start of 15000 in a 60000 ms record gives 0.25.
     */
    val startTimeSeekBar: Flow<Float> = startTime.map(SeekLambda(this))

    val endTime: StateFlow<Int> = savedStateHelper.savedStateHandle.getStateFlow(KEY_TRIM_END_TIME, audio.duration)
    /**
     * Uses the same formatting as the start time, because RewindFormatter delegates to
     * TrimTimeFormatter1.
     */
    val formattedEndTime: Flow<String> = endTime.map(RewindFormatter(this))
    val endTimeSeekBar: Flow<Float> = endTime.map(ClickLambda(this))

    /**
     * Must stay below startTime and endTime, since isTrimEnabled reads both while the properties
     * initialize in order.
     */
    private val _isTrimEnabled = MutableStateFlow(isTrimEnabled(false))
    val isTrimEnabled = _isTrimEnabled.asStateFlow()

    /**
     * Each step click moves an edge by one second.
     */
    private val seekStepMs = 1000

    /**
     * Keeps no replay and buffers one command for a slow collector, dropping the oldest; with no
     * collector an emission is lost.
     */
    private val commandChannel = MutableSharedFlow<TrimViewCommand>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val trimCommands: Flow<TrimViewCommand> = commandChannel.asSharedFlow()

    /**
     * A cold flow: updatePosition runs only while the UI collects it. The event value is ignored,
     * and the player's current position is read instead.
     */
    val positionFlow = player.eventFlow.map(PositionMapper(this)).onEach(::updatePosition)

    /**
     * Passed to computeStep as the smallest gap allowed between start and end.
     */
    private val minTrimDurationMs = 1000
    private val timeRoundingMs = 10

    /**
     * -1 means no seek is pending. Restoring the saved playback time here makes the first position
     * update after recreation seek the player back to it.
     */
    private var pendingSeekTime: Int = savedStateHelper.savedStateHandle.get<Int>(KEY_TRIM_PLAYBACK_TIME) ?: -1

    private val seekDebouncer = ActionDebouncer(block = TrimAnalyticsLogger(this))

    /**
     * While true, updatePosition does not perform the MIDDLE-mode skip.
     */
    var isDragging = false
    /**
     * Holds at most one repeating step job, because updateRewindJob cancels the old one before
     * starting another.
     */
    private var seekJob: Job? = null

    // Set when playback was moved to or beyond the trim end.
    private var isAtEnd = false

    /**
     * The amplitude subscription lasts as long as viewModelScope and stores each model through
     * handleAmplitudesModel.
     */
    init {
        viewModelScope.launch { RewindAndResume(this@TrimViewModel)() }
        amplitudesUseCases.getAmplitudes.amplitudesFlow.onEach(::handleAmplitudesModel).launchIn(viewModelScope)
    }

    /**
     * Any non-success stops the saving state and asks for the discard dialog. The save types leave
     * _isSaving true until trimAndSaveRecord finishes, while RETURN_RESULT sends the record before
     * closing the screen.
     */
    suspend fun handleTrimResult(result: Result, resultType: TrimResultType, name: String?) {
        if (!result.isSuccess()) {
            _isSaving.emit(false)
            send(ShowDiscardDialogCommand.INSTANCE)
            return
        }
        when (resultType) {
            TrimResultType.SAVE_AS_NEW_FILE -> trimAndSaveRecord((result as Success).value, overwrite = false, name)
            TrimResultType.SAVE_AND_REPLACE -> trimAndSaveRecord((result as Success).value, overwrite = true, name)
            TrimResultType.RETURN_RESULT -> {
                _isSaving.emit(false)
                send(SuccessCommand((result as Success).value as Record))
                send(CloseScreenCommand.INSTANCE)
            }
        }
    }

    /**
     * Does nothing when playback is inactive; otherwise the position goes through the same
     * updatePosition rules as player events.
     */
    suspend fun refreshPlaybackPosition() {
        if (!isPlaybackActive(player.player)) return
        val position = player.currentPosition()
        updatePosition(position)
    }

    /**
     * The option is mapped by enum name, so valueOf throws if trimResultOption has a constant that
     * TrimResultType lacks. The trimMode parameter hides the property of the same name.
     */
    fun onSaveClicked(trimMode: Direction) {
        when (TrimResultType.valueOf(trimScreenConfig.trimResultOption.name)) {
            TrimResultType.SAVE_AS_NEW_FILE -> viewModelScope.launch { EmitTitleUpdate(this@TrimViewModel)() }
            TrimResultType.SAVE_AND_REPLACE -> send(ShowSaveOptionsCommand(trimMode))
            TrimResultType.RETURN_RESULT -> finishTrim(trimMode, TrimResultType.RETURN_RESULT, null)
        }
    }

    override fun onCleared() { amplitudesUseCases.startCollecting() }

    /**
     * Returns early when range.end is 0; otherwise range.start becomes the new time of the chosen
     * edge.
     */
    fun applyTrimTime(picker: TrimPickerType, range: TrimRange, isEnabled: Boolean) {
        if (range.end == 0) return
        val time = range.start
        when (picker) {
            TrimPickerType.LEFT -> {
                savedStateHelper.savedStateHandle[KEY_TRIM_START_TIME] = time
                // Only a new start that moves past a playing position launches WaitForCompletion.
                if (player.isPlaying() && time > playbackTime.value) viewModelScope.launch { WaitForCompletion(this@TrimViewModel)() }
            }
            TrimPickerType.RIGHT -> savedStateHelper.savedStateHandle[KEY_TRIM_END_TIME] = time
        }
        // onTrimStepClick passes false here, so the end is compared with the unrounded duration.
        _isTrimEnabled.value = isTrimEnabled(isEnabled)
    }

    // Moves the opposite trim edge so that the selected length is kept.
    fun getAdjustedTime(time: Int, isStartTime: Boolean): Int {
        // A new end shifts the start by the same amount. Example: start 2000, end 5000 and a new
        // end of 7000 give a start of 4000, clamped at 0; the start case mirrors this and is
        // clamped to the duration.
        if (!isStartTime) {
            val adjusted = getTrimStartTime() + (time - getTrimEndTime())
            return if (adjusted >= 0) adjusted else 0
        }
        val adjusted = getTrimEndTime() + (time - getTrimStartTime())
        return if (adjusted <= audio.duration) adjusted else audio.duration
    }

    fun getTrimEndTime(): Int = endTime.value

    fun getTrimStartTime(): Int = startTime.value

    // Shifts a trim edge by delta while keeping at least step between start and end.
    fun computeStep(picker: TrimPickerType, delta: Int, step: Int): TrimRange {
        // A delta of 0 counts as a forward move.
        val isPositive = delta >= 0
        return when (picker) {
            TrimPickerType.LEFT -> {
                var start = getTrimStartTime()
                // Example: with end 5000 and step 1000, maxStart is 4000, so a start of 3500 moved
                // by +1000 stops at 4000; a start already above 4000 does not move forward.
                val maxStart = getTrimEndTime() - step
                if (isPositive) {
                    if (start in 0..maxStart) start = (start + delta).coerceIn(0, maxStart)
                } else {
                    // coerceAtLeast(0) keeps the lower bound from passing the upper one when end
                    // is below step, since coerceIn would throw.
                    start = (start + delta).coerceIn(0, maxStart.coerceAtLeast(0))
                }
                // Holds the new edge and how far it actually moved, which is 0 when clamping kept
                // it in place.
                TrimRange(this, start, start - getTrimStartTime())
            }
            TrimPickerType.RIGHT -> {
                var end = getTrimEndTime()
                val duration = audio.duration
                // Example: with duration 60000, start 59500 and step 1000, minEnd is 60500;
                // capping it at the duration makes the range 60000..60000, so the end becomes
                // 60000.
                val minEnd = getTrimStartTime() + step
                if (isPositive) {
                    end = (end + delta).coerceIn(minEnd.coerceAtMost(duration), duration)
                } else if (end in minEnd..duration) {
                    end = (end + delta).coerceIn(minEnd, duration)
                }
                TrimRange(this, end, end - getTrimEndTime())
            }
        }
    }

    // With start set, the end is compared against the duration rounded down to 10 ms.
    fun isTrimEnabled(start: Boolean) =
        (getTrimStartTime() != 0 || (if (start) audio.duration - (audio.duration % 10) else audio.duration) != getTrimEndTime()) &&
            getTrimStartTime() < getTrimEndTime()

    /**
     * The waveform is reloaded only when the debouncer has pending actions and a real record is
     * loaded.
     */
    fun saveRecordChanges() {
        if (seekDebouncer.pendingCount > 0) {
            if (audio != Record.EMPTY) viewModelScope.launch { ReloadWaveform(this@TrimViewModel)() }
        }
    }

    /**
     * Example: 0.25 of a 60000 ms record gives 15000. The player is not moved here: the pending
     * seek runs on the next updatePosition, while the saved time updates the UI at once.
     */
    fun seekToFraction(fraction: Float, pause: Boolean) {
        if (pause) {
            if (player.isPlaying()) player.pause()
        }
        val time = (fraction * audio.duration).toInt()
        pendingSeekTime = time
        savedStateHelper.savedStateHandle[KEY_TRIM_PLAYBACK_TIME] = time
    }

    /**
     * Logs pause, resume or start from the player state. An inactive player loads the record, and
     * an active one first rewinds according to the mode, then calls play(null).
     */
    suspend fun togglePlayback() {
        val playerState = player.player
        val isPlaying = player.isPlaying()
        val isActive = isPlaybackActive(playerState)

        val eventTag = when {
            isPlaying -> EVENT_TRIM_PAUSE
            isActive -> EVENT_TRIM_RESUME
            else -> EVENT_TRIM_START
        }
        logger.logEvent(eventTag)

        if (!isActive) {
            player.play(audio)
            return
        }
        // playbackTime is the saved value, which seekPlayer does not update, so the checks that
        // follow still see the position from before the seek.
        if (playbackTime.value == audio.duration && trimMode.value == Direction.MIDDLE) {
            pendingSeekTime = -1
            seekPlayer(0)
        }
        if (playbackTime.value >= getTrimEndTime() && trimMode.value == Direction.SIDES) {
            // Clearing the pending seek keeps a stale target from overriding this rewind on the
            // next update.
            pendingSeekTime = -1
            seekPlayer(getTrimStartTime())
        }
        // Clearing isAtEnd lets the MIDDLE-mode skip in updatePosition fire again on the next
        // pass.
        if (playbackTime.value >= getTrimEndTime() || playbackTime.value == 0) isAtEnd = false

        player.play(null)
    }

    /**
     * SIDES seeks to the trim start and MIDDLE seeks to 0, after pausing. If playback is inactive,
     * the target is also stored as the pending seek and as the saved time, so the seek repeats on
     * the next update and the UI shows it.
     */
    fun applyTrimMode(mode: Direction) {
        savedStateHelper.savedStateHandle[KEY_TRIM_MODE] = mode
        val seekTime = when (mode) {
            Direction.SIDES -> { logger.logEvent(EVENT_TRIM_MODE_SIDES); getTrimStartTime() }
            Direction.MIDDLE -> { logger.logEvent(EVENT_TRIM_MODE_MIDDLE); 0 }
        }
        player.pause()
        player.seek(seekTime)
        isAtEnd = false
        pendingSeekTime = -1
        if (!isPlaybackActive(player.player)) { pendingSeekTime = seekTime; savedStateHelper.savedStateHandle[KEY_TRIM_PLAYBACK_TIME] = seekTime }
    }

    /**
     * Moves the edge by ±1000 ms while keeping at least 1000 ms between start and end.
     */
    fun onTrimStepClick(picker: TrimPickerType, forward: Boolean) {
        val direction = if (forward) seekStepMs else -seekStepMs
        applyTrimTime(picker, computeStep(picker, direction, minTrimDurationMs), false)
    }

    /**
     * A start always cancels any running job before launching a new one, so two repeaters never
     * run at once; a stop only cancels.
     */
    fun updateRewindJob(picker: TrimPickerType, start: Boolean, forward: Boolean) {
        if (start) {
            seekJob?.cancel()
            seekJob = viewModelScope.launch { PeriodicTrimRefreshJob(this@TrimViewModel, picker, forward) }
        } else {
            seekJob?.cancel()
        }
    }

    /**
     * Replaces the original only when overwrite is set and an original exists. Otherwise the name
     * comes from the caller's name, then the original's name, then the default; a successful file
     * is loaded as a record through getAudio.
     */
    suspend fun trimAndSaveRecord(record: Record, overwrite: Boolean, name: String?) {
        val original = originalRecord
        val trimmed = if (!overwrite || original == null) {
            val originalName = original?.name
            val newName = when {
                name != null -> NewRecordName.Custom(name)
                originalName != null -> NewRecordName.Original(originalName)
                else -> NewRecordName.Default
            }
            completeRecordEdit.saveAsNew(newName, record.path.toFile())
        } else {
            completeRecordEdit.overwrite(original, record.path.toFile())
        }
        val existing = when (trimmed) {
            is Success -> Success(getAudio(trimmed.value))
            is Failure -> trimmed
            else -> trimmed
        }
        _isSaving.emit(false)
        when (existing) {
            is Success -> { _isSaving.emit(false); send(SuccessCommand(existing.value as Record)) }
            is Failure -> when (val error = existing.error) {
                is ContractInputState -> events.trySend(error.contractInput)
                else -> send(ShowDiscardDialogCommand.INSTANCE)
            }
        }
    }

    /**
     * isAtEnd is set from the target before seeking, so a seek to or past the trim end marks
     * playback as finished for updatePosition and togglePlayback.
     */
    suspend fun seekPlayer(newPlaybackTime: Int) {
        isAtEnd = newPlaybackTime >= getTrimEndTime()
        player.seekTo(newPlaybackTime)
    }

    /**
     * The job belongs to viewModelScope, so clearing the ViewModel cancels an unfinished trim.
     */
    fun finishTrim(trimMode: Direction, resultType: TrimResultType, name: String?) {
        viewModelScope.launch { TrimAudioAndFinish(this@TrimViewModel, trimMode, resultType, name) }
    }

    /**
     * The order matters: a pending seek consumes the event, then the SIDES stop applies, then the
     * MIDDLE skip. Each of these early returns leaves the saved playback time unchanged.
     */
    private suspend fun updatePosition(newPosition: Int) {
        if (pendingSeekTime != -1) {
            seekPlayer(pendingSeekTime)
            pendingSeekTime = -1
            return
        }

        // In SIDES mode playback stops at the trim end.
        if (trimMode.value == Direction.SIDES && newPosition > getTrimEndTime()) {
            // Stops first and then rests the player exactly on the trim end.
            player.stop()
            seekPlayer(getTrimEndTime())
            return
        }

        // In MIDDLE mode the trimmed-out part is skipped once.
        if (trimMode.value == Direction.MIDDLE && !isAtEnd && !isDragging && newPosition > getTrimStartTime() && newPosition < getTrimEndTime()) {
            // Example: with start 10000 and end 20000, a position of 12000 seeks to 20000. isAtEnd
            // then stays true, so the skip does not repeat until togglePlayback, applyTrimMode or
            // a seek before the end clears it.
            isAtEnd = true
            seekPlayer(getTrimEndTime())
            return
        }

        // Reached only when no pending seek, stop or skip applied.
        savedStateHelper.savedStateHandle[KEY_TRIM_PLAYBACK_TIME] = newPosition
    }


    // The record, rewind and amplitude state and the jobs this screen's helpers (RewindAndResume,
    // EmitTitleUpdate, ReloadWaveform, PeriodicTrimRefreshJob, the map lambdas above) read.

    val record: Record
        get() = audio

    /**
     * The getter casts on each access and throws if the use case is not a RewindTimeSource.
     */
    val rewindTimeUseCase: RewindTimeSource
        get() = getRewindTimeUseCase as RewindTimeSource

    /** False while the player is released and changes are saved (RewindAndResume). */
    val isRewinding = MutableStateFlow(true)

    /**
     * Null until the amplitude flow emits for the first time.
     */
    private val _amplitudesModel = MutableStateFlow<AmplitudesModel?>(null)

    /** The waveform of the record, as the amplitude reader sends it. */
    val amplitudesModel: StateFlow<AmplitudesModel?> = _amplitudesModel.asStateFlow()

    /**
     * Each emission replaces the previous model.
     */
    fun handleAmplitudesModel(model: AmplitudesModel) {
        _amplitudesModel.value = model
    }

    val amplitudes: AmplitudesUseCases
        get() = amplitudesUseCases

    /** The waveform page around the playback position (ReloadWaveform loads it again). */
    val pageRequest: WaveformPage
        get() = WaveformPage(playbackTime.value)

    /** Follows the player's position while the calling job is active. */
    suspend fun pollPlayerPosition() {
        // The `!= false` test keeps looping when the context has no Job; with a Job, cancellation
        // ends the loop, or the delay throws.
        while (kotlinx.coroutines.currentCoroutineContext()[Job]?.isActive != false) {
            refreshPlaybackPosition()
            delay(50)
        }
    }

    /** One trim step, as onTrimStepClick. */
    fun stepTrim(picker: TrimPickerType, forward: Boolean) = onTrimStepClick(picker, forward)

    // Repeats the trim step every 50 ms until the job is cancelled.
    private suspend fun PeriodicTrimRefreshJob(viewModel: TrimViewModel, picker: TrimPickerType, forward: Boolean) {
        // The first repeat waits 50 ms, and only cancellation of the job ends the loop.
        delay(50)
        while (true) {
            viewModel.stepTrim(picker, forward)
            delay(50)
        }
    }

    /**
     * Cuts the selection (SIDES keeps it, MIDDLE removes it) into a temp file with ffmpeg, loads it
     * as a record and hands the result to handleTrimResult.
     */
    private suspend fun TrimAudioAndFinish(viewModel: TrimViewModel, trimMode: Direction, resultType: TrimResultType, name: String?) {
        // Marks saving before any file work, so the UI shows progress during the cut.
        viewModel._isSaving.emit(true)
        // The temp file has the record's extension, and its parent folders are created before the
        // editor writes to it.
        val output = Uri.fromFile(trimAudioUseCase.fileFactory.createTempFile(TempFileType.EDITING, 0, audio.extension).also { it.parentFile?.mkdirs() })
        val cut = when (trimMode) {
            // The edges are read when this line runs, so later changes to them do not affect this
            // cut.
            Direction.SIDES -> trimAudioUseCase.ffmpegEditor.trimSides(audio.uri, output, getTrimStartTime(), getTrimEndTime())
            Direction.MIDDLE -> trimAudioUseCase.ffmpegEditor.trimMiddle(audio.uri, output, getTrimStartTime(), getTrimEndTime())
        }
        // A successful cut is loaded as a record through getAudio, and a failure passes through
        // unchanged.
        val result = if (cut is Success) Success(getAudio(cut.value)) else cut
        viewModel.handleTrimResult(result, resultType, name)
    }

    /**
     * Accepts an untyped value and casts it, which throws for anything but a Record.
     */
    suspend fun trimAndSaveRecord(record: Any?, overwrite: Boolean, name: String?) = trimAndSaveRecord(record as Record, overwrite, name)

    // Map lambdas of the flows above.

    /** A time as text; hours are shown for records of at least one hour. */
    private fun TrimTimeFormatter1(viewModel: TrimViewModel): suspend (Int) -> String =
        { (viewModel.trimTimeFormatter as OptionalHoursDurationFormatter).formatDurationOptionalHours(it.toLong(), viewModel.record.duration >= 3600000) }

    /**
     * The end time uses the same formatting as the start time.
     */
    private fun RewindFormatter(viewModel: TrimViewModel): suspend (Int) -> String = TrimTimeFormatter1(viewModel)

    /**
     * Widens the milliseconds so the Long-based formatter can take them.
     */
    private fun PositionLambda(): suspend (Int) -> Long = { it.toLong() }

    /**
     * Requires a LongDurationFormatter; any other formatter makes the cast throw.
     */
    private fun AudioTimeLambda(formatter: AudioTimeFormatter): suspend (Long) -> String =
        { (formatter as LongDurationFormatter).formatDuration(it) }

    private fun RewindTimeLambda(formatter: RewindTimeFormatter): suspend (TrimTime) -> String = { formatter.formatRewindSeconds(it) }

    /** A time as a fraction of the record (the seek bar position). */
    private fun SeekLambda(viewModel: TrimViewModel): suspend (Int) -> Float = { it / viewModel.record.duration.toFloat() }

    /**
     * Example: an end of 45000 in a 60000 ms record gives 0.75. A zero duration gives NaN or
     * Infinity, not an exception.
     */
    private fun ClickLambda(viewModel: TrimViewModel): suspend (Int) -> Float = SeekLambda(viewModel)

    /** Each player event is read as the player's current position. */
    private fun PositionMapper(viewModel: TrimViewModel): suspend (Any?) -> Int = { viewModel.player.position }

    /**
     * The KEY_ values name saved-state entries, so renaming one drops its restored value. The
     * EVENT_ values are the tags passed to logger.logEvent.
     */
    private companion object {
        const val KEY_TRIM_SCREEN_CONFIG = "KEY_TRIM_SCREEN_CONFIG"
        const val KEY_TRIM_START_TIME = "KEY_TRIM_START_TIME"
        const val KEY_TRIM_PLAYBACK_TIME = "KEY_TRIM_PLAYBACK_TIME"
        const val KEY_TRIM_END_TIME = "KEY_TRIM_END_TIME"
        const val KEY_TRIM_MODE = "KEY_TRIM_MODE"
        const val KEY_TRIM_REWIND_TIME = "KEY_TRIM_REWIND_TIME"

        const val EVENT_TRIM_PAUSE = "TrimScreenPlayerPause"
        const val EVENT_TRIM_RESUME = "TrimScreenPlayerResume"
        const val EVENT_TRIM_START = "TrimScreenPlayerStart"
        const val EVENT_TRIM_MODE_SIDES = "TrimScreenTrimSidesClick"
        const val EVENT_TRIM_MODE_MIDDLE = "TrimScreenTrimMiddleClick"
    }
}
