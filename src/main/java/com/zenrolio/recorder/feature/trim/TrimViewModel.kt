/*
 * Drives a trim screen, keeping start, end, playback position, trim mode and rewind time in the
 * saved-state handle and exposing them as flows scaled to the record's duration or formatted for
 * display. Player ticks reach handlePlaybackPosition, which keeps playback inside the kept part
 * for the current mode. Picker moves go through computePickerState and then applyPickerChange,
 * which writes the new bound and recomputes canTrim. submitTrim trims the edited record, or the
 * original if there is none; handleTrimResult then saves as new, replaces, or returns the result,
 * and a permission failure sends an IntentSender on its own flow. The screen config must already
 * be in saved state, or construction throws.
 */
package com.zenrolio.recorder.feature.trim

import amplitudes.AmplitudesUseCases

import android.content.IntentSender

import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope

import audio.GetAudio

import com.zenrolio.recorder.domain.entity.Record

import formatter.AudioTimeFormatter
import formatter.RewindTimeFormatter
import formatter.TrimTimeFormatter

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import app.mp3.stream.Logger2 as Logger

import model.PermissionRequiredError
import model.RewindTime
import model.TrimError
import model.TrimMode

import naming.MakeNewAudioName

import player.AudioPlayer
import player.isLoaded

import preferences.FileLocationPreferences

import recordedit.CompleteRecordEdit
import recordedit.CustomName
import recordedit.DefaultName
import recordedit.ExistingName
import recordedit.NameStrategy

import result.Failure
import result.Outcome
import result.Success

import rewind.GetRewindTime

import trimming.TrimAudio

import trimscreen.CloseScreen
import trimscreen.RecordSaved
import trimscreen.ShowError
import trimscreen.ShowSaveOptions
import trimscreen.TrimPickerType
import trimscreen.TrimSaveOption
import trimscreen.TrimSavedStateHelper

import util.Debouncer

import viewmodel.BaseViewModel

import waveform.WaveformData

class TrimViewModel(
    private val savedStateHelper: TrimSavedStateHelper,
    private val logger: Logger,
    private val player: AudioPlayer,
    private val getAudio: GetAudio,
    private val amplitudesUseCases: AmplitudesUseCases,
    private val getRewindTimeUseCase: GetRewindTime,
    private val trimAudioUseCase: TrimAudio,
    private val trimTimeFormatter: TrimTimeFormatter,
    audioTimeFormatter: AudioTimeFormatter,
    rewindTimeFormatter: RewindTimeFormatter,
    private val completeRecordEdit: CompleteRecordEdit,
    private val fileLocationPreferences: FileLocationPreferences,
    private val makeNewAudioName: MakeNewAudioName,
) : BaseViewModel() {
    /**
     * Set by the caller; while true, MIDDLE mode does not jump over the cut part, so the user can
     * scrub freely.
     */
    var isPickerActive = false
    /**
     * The repeating picker-step job; it is cancelled before a new one starts, so only one repeats
     * at a time.
     */
    private var pendingJob: Job? = null
    /**
     * Set by seekPlayer when the target is at or past the end time; in MIDDLE mode it stops a
     * second jump to the end after the first one. togglePlayback and setTrimMode clear it.
     */
    private var isPlaybackAtEnd = false

    /**
     * requireNotNull throws IllegalArgumentException when the config was not put under this key.
     */
    private val config = requireNotNull(
        savedStateHelper.savedStateHandle.get<TrimScreenConfig>("KEY_TRIM_SCREEN_CONFIG")
    )
    private val originalRecord = config.record
    /**
     * May be null; then the trim works on the original record and a replace falls back to saving
     * as new.
     */
    private val editedRecord = config.editedRecord

    private val trimModeState =
        savedStateHelper.savedStateHandle.getStateFlow("KEY_TRIM_MODE", TrimMode.SIDES)
    val trimModeFlow = savedStateHelper.observeTrimMode(initialValue = trimModeState.value)

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /**
     * Emits the duration once; it does not change.
     */
    val duration = flowOf(originalRecord.duration)

    private val playbackTimeState =
        savedStateHelper.savedStateHandle.getStateFlow("KEY_TRIM_PLAYBACK_TIME", 0)

    /**
     * Fraction of the duration, for example 3000 of 12000 gives 0.25.
     */
    val playbackTimeFlow =
        playbackTimeState.map { it.toFloat() / originalRecord.duration }
    val formattedPlaybackTime =
        playbackTimeState
            .map { it.toLong() }
            .map { audioTimeFormatter.format(it) }

    private val rewindTimeState =
        savedStateHelper.savedStateHandle.getStateFlow("KEY_TRIM_REWIND_TIME", RewindTime.SMALL)
    val rewindTimeFormatted =
        rewindTimeState.map { rewindTimeFormatter.format(it) }

    private val amplitudesState = MutableStateFlow(WaveformData())
    val amplitudes = amplitudesState.asStateFlow()

    val playerStateFlow = player.states.map { it.isLoaded() }

    private val processingState = MutableStateFlow(false)
    val processing = processingState.asStateFlow()

    private val startTimeState =
        savedStateHelper.savedStateHandle.getStateFlow("KEY_TRIM_START_TIME", 0)

    val startTimeFlow = startTimeState.map { it.toFloat() / originalRecord.duration }

    val startPickerFlow = startTimeState.map { trimTimeFormatter.format(it) }

    /**
     * Defaults to the full duration, so at first nothing is cut and canTrim starts false.
     */
    private val endTimeState =
        savedStateHelper.savedStateHandle.getStateFlow("KEY_TRIM_END_TIME", originalRecord.duration)

    val endTimeFlow = endTimeState.map { it.toFloat() / originalRecord.duration }

    val endPickerFlow = endTimeState.map { trimTimeFormatter.format(it) }

    /**
     * Computed once from the restored start and end, then updated only by applyPickerChange.
     */
    private val canTrimState = MutableStateFlow(canTrim(reversed = false))
    val canTrim = canTrimState.asStateFlow()

    /**
     * Amount one picker step moves a bound; stepPicker uses it with a plus or minus sign.
     */
    val seekStepMs = 1000

    /**
     * Holds one unread IntentSender, and a newer one replaces it, so tryEmit in saveRecord does
     * not fail for lack of room.
     */
    private val eventChannel = MutableSharedFlow<IntentSender>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val events = eventChannel.asSharedFlow()

    // While the player is running, every tick refreshes the playback position.
    val playbackFlow = player.ticks
        .filter { player.isPlaying() }
        .onEach { updatePlaybackTime() }

    /**
     * Smallest gap computePickerState keeps between start and end.
     */
    val pickerWidthMs = 1000

    val roundingUnit = 10

    /**
     * -1 means no seek is waiting. Starting from the restored playback time makes the first
     * handled tick seek the player back to that position.
     */
    private var pendingSeekTime =
        savedStateHelper.savedStateHandle.get<Int>("KEY_TRIM_PLAYBACK_TIME") ?: -1

    private val debouncer = Debouncer { persistChanges() }

    /**
     * The rewind time is loaded asynchronously and stored in saved state. Amplitudes are collected
     * for the lifetime of viewModelScope and released in onCleared.
     */
    init {
        viewModelScope.launch {
            savedStateHelper.savedStateHandle["KEY_TRIM_REWIND_TIME"] = getRewindTimeUseCase()
        }

        amplitudesUseCases.observeAmplitudes()
            .onEach { amplitudesState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Any non-Success clears processing and shows an error. For the two save options, saveRecord
     * clears processing; RETURN_RESULT clears it here, then sends the record and closes the
     * screen.
     */
    private suspend fun handleTrimResult(
        result: Outcome<Record, TrimError>,
        saveOption: TrimSaveOption,
        base: String?,
    ) {
        if (result !is Success) {
            processingState.emit(false)
            sendEvent(ShowError)
            return
        }

        when (saveOption) {
            TrimSaveOption.SAVE_AS_NEW -> saveRecord(result.value, false, base)

            TrimSaveOption.REPLACE_EXISTING -> saveRecord(result.value, true, base)

            TrimSaveOption.RETURN_RESULT -> {
                processingState.emit(false)
                sendEvent(RecordSaved(result.value))
                sendEvent(CloseScreen)
            }
        }
    }

    /**
     * Reads the position only when the player has a loaded record.
     */
    private suspend fun updatePlaybackTime() {
        if (!player.state.isLoaded()) return

        val centisec = player.currentPosition()
        handlePlaybackPosition(centisec)
    }

    /**
     * Saves as new unless replacing and an edited record exists. The name comes from base first,
     * then the edited record's name, otherwise the default. For example, with replaceExisting
     * true, editedRecord null and base null, it saves as new with DefaultName.
     */
    private suspend fun saveRecord(
        record: Record,
        replaceExisting: Boolean,
        base: String?,
    ) {
        val edited = editedRecord
        val savedUri = if (!replaceExisting || edited == null) {
            val existingName = edited?.name
            val nameStrategy: NameStrategy = when {
                base != null -> CustomName(base)
                existingName != null -> ExistingName(existingName)
                else -> DefaultName
            }
            completeRecordEdit.saveAsNew(nameStrategy, record.uri.toFile())
        } else {
            completeRecordEdit.replace(edited, record.uri.toFile())
        }

        // A saved URI is turned into a record through getAudio, and a failure passes through
        // unchanged.
        val saveResult = when (savedUri) {
            is Success -> Success(getAudio(savedUri.value))
            is Failure -> savedUri
        }

        if (saveResult is Success) {
            processingState.emit(false)
            sendEvent(RecordSaved(saveResult.value))
        }

        if (saveResult is Failure) {
            processingState.emit(false)
            val error = saveResult.error
            // A permission failure goes out as an IntentSender on events so the UI can ask for
            // access; other failures show a generic error.
            if (error is PermissionRequiredError) {
                eventChannel.tryEmit(error.intentSender)
            } else {
                sendEvent(ShowError)
            }
        }
    }

    /**
     * Records whether the target is at or past the end before seeking, which the MIDDLE-mode skip
     * relies on.
     */
    private suspend fun seekPlayer(position: Int) {
        isPlaybackAtEnd = position >= getEndTime()
        player.seekTo(position)
    }

    fun submitTrim(
        trimMode: TrimMode,
        saveOption: TrimSaveOption,
        base: String?,
    ) {
        viewModelScope.launch {
            // Processing is set before the trim runs and cleared on every path of handleTrimResult
            // and saveRecord.
            processingState.value = true
            val result = trimAudioUseCase(
                editedRecord ?: originalRecord,
                getStartTime(),
                getEndTime(),
                trimMode,
            )
            handleTrimResult(result, saveOption, base)
        }
    }

    // Keeps playback inside the kept part: stops at the end in SIDES mode and skips the cut part in MIDDLE mode.
    private suspend fun handlePlaybackPosition(centisec: Int) {
        // A waiting seek is handled first, before any mode rule. Only the else branch stores the
        // position, so a tick that causes a seek does not save that tick's value. SIDES example:
        // end 5000 and tick 5100 stop the player at 5000. MIDDLE example: start 2000, end 5000 and
        // tick 2500 jump to 5000 once.
        val pendingPosition = pendingSeekTime
        when {
            pendingPosition != -1 -> {
                seekPlayer(pendingPosition)
                pendingSeekTime = -1
            }

            trimModeState.value == TrimMode.SIDES &&
                    centisec > getEndTime() -> {
                player.stop()
                seekPlayer(getEndTime())
            }

            trimModeState.value == TrimMode.MIDDLE &&
                    !isPlaybackAtEnd &&
                    !isPickerActive &&
                    centisec > getStartTime() &&
                    centisec < getEndTime() -> {
                isPlaybackAtEnd = true
                seekPlayer(getEndTime())
            }

            else -> {
                savedStateHelper.savedStateHandle["KEY_TRIM_PLAYBACK_TIME"] = centisec
            }
        }
    }

    override fun onCleared() {
        // Releases what observeAmplitudes used in init.
        amplitudesUseCases.releaseAmplitudes()
    }

    fun applyPickerChange(pickerType: TrimPickerType, change: PickerChange, reversed: Boolean) {
        // A zero delta means the bound could not move, so state and canTrim stay as they are.
        if (change.delta == 0) return

        when (pickerType) {
            TrimPickerType.LEFT -> {
                val newStartTime = change.value
                savedStateHelper.savedStateHandle["KEY_TRIM_START_TIME"] = newStartTime
                // Moving the start past the playback position while playing jumps playback to the
                // new start.
                if (player.isPlaying() && newStartTime > playbackTimeState.value) {
                    viewModelScope.launch {
                        seekPlayer(getStartTime())
                    }
                }
            }

            TrimPickerType.RIGHT -> {
                savedStateHelper.savedStateHandle["KEY_TRIM_END_TIME"] = change.value
            }
        }

        canTrimState.value = canTrim(reversed)
    }

    /**
     * Moves the opposite bound so the kept span keeps its length. Reversed example: start 1000,
     * end 4000 and position 1500 give 4500, capped at the duration. Otherwise: start 1000, end
     * 4000 and position 3500 give 500, floored at 0.
     */
    fun clampPickerPosition(
        position: Int,
        reversed: Boolean,
    ): Int {
        return if (reversed) {
            val reversedEnd = position - getStartTime() + getEndTime()
            reversedEnd.coerceAtMost(originalRecord.duration)
        } else {
            val reversedStart = getStartTime() - (getEndTime() - position)
            reversedStart.coerceAtLeast(0)
        }
    }

    fun getEndTime(): Int {
        return endTimeState.value
    }

    fun getStartTime(): Int {
        return startTimeState.value
    }

    /**
     * Returns the new bound and its delta from the current one. LEFT stays in 0..end-width and
     * moves up only if start is already in range. With start 2000, end 5000, width 1000 and step
     * 1000, the result is 3000 with delta 1000. RIGHT stays in start+width..duration and moves
     * down only if end is already in that range; a blocked move gives delta 0.
     */
    fun computePickerState(
        pickerType: TrimPickerType,
        step: Int,
        pickerWidthMs: Int,
    ): PickerChange {
        return when (pickerType) {
            TrimPickerType.LEFT -> {
                val increment = step >= 0
                var result = getStartTime()
                val maxStart = getEndTime() - pickerWidthMs

                if (increment) {
                    if (result in 0..maxStart) {
                        result = (result + step).coerceIn(0, maxStart)
                    }
                } else {
                    // The upper limit is floored at 0 so coerceIn still gets a valid range when
                    // end is shorter than the width.
                    result = (result + step).coerceIn(0, maxStart.coerceAtLeast(0))
                }

                PickerChange(this, result, result - getStartTime())
            }

            TrimPickerType.RIGHT -> {
                val increment = step >= 0
                var result = getEndTime()
                val maxEnd = originalRecord.duration
                val minEnd = getStartTime() + pickerWidthMs

                if (increment) {
                    // The lower bound is capped at the duration so coerceIn still gets a valid
                    // range near the end of the record.
                    result = (result + step).coerceIn(minEnd.coerceAtMost(maxEnd), maxEnd)
                } else if (result in minEnd..maxEnd) {
                    result = (result + step).coerceIn(minEnd, maxEnd)
                }

                PickerChange(this, result, result - getEndTime())
            }
        }
    }

    /**
     * True when the selection differs from the whole record and start is before end. When
     * reversed, the full length is rounded down to a multiple of 10, so 12345 becomes 12340 and an
     * end at 12340 counts as untrimmed.
     */
    fun canTrim(reversed: Boolean): Boolean {
        val maxDuration = if (reversed) {
            val rounded = originalRecord.duration
            rounded - (rounded % 10)
        } else {
            originalRecord.duration
        }

        val leftCondition = getStartTime() != 0 || getEndTime() != maxDuration
        val rightCondition = getStartTime() < getEndTime()

        return leftCondition && rightCondition
    }

    fun persistChanges() {
        // Flushes only when the debouncer has pending calls and the record is not Record.EMPTY.
        val hasChanges = debouncer.pendingCount > 0
        val changeHasBeenMade = originalRecord != Record.EMPTY

        if (hasChanges && changeHasBeenMade) {
            viewModelScope.launch {
                debouncer.flush()
            }
        }
    }

    /**
     * A continuous drag pauses playback first. For example, 0.5 of 12000 gives 6000, which is
     * stored at once; the player seeks there on the next tick handled while it is playing.
     */
    fun seekToFraction(f: Float, continuous: Boolean) {
        if (continuous) {
            if (player.isPlaying()) {
                player.pause()
            }
        }
        val newPosition = (f * originalRecord.duration).toInt()
        pendingSeekTime = newPosition
        savedStateHelper.savedStateHandle["KEY_TRIM_PLAYBACK_TIME"] = newPosition
    }

    suspend fun togglePlayback() {
        val isPlaying = player.isPlaying()
        val playerState = player.state
        logger.logEvent(
            if (isPlaying) {
                "TrimScreenPlayerPause"
            } else if (playerState.isLoaded()) {
                "TrimScreenPlayerResume"
            } else {
                "TrimScreenPlayerStart"
            }
        )

        // With no loaded record, playback starts from the original record and none of the
        // repositioning below runs.
        if (!playerState.isLoaded()) {
            player.play(originalRecord)
            return
        }

        // MIDDLE at the very end rewinds to 0, and SIDES at or past the end rewinds to the start.
        // Both drop any waiting seek so the next tick does not undo the rewind.
        if (playbackTimeState.value == originalRecord.duration &&
            trimModeState.value == TrimMode.MIDDLE
        ) {
            pendingSeekTime = -1
            seekPlayer(0)
        }

        if (playbackTimeState.value >= getEndTime() &&
            trimModeState.value == TrimMode.SIDES
        ) {
            pendingSeekTime = -1
            seekPlayer(getStartTime())
        }

        // Clears the skip flag at either edge so the MIDDLE-mode jump can happen again.
        if (playbackTimeState.value >= getEndTime() ||
            playbackTimeState.value == 0
        ) {
            isPlaybackAtEnd = false
        }

        player.play(null)
    }

    fun onTrimModeClicked(trimMode: TrimMode) {
        // PLAYER saves as new under a generated name with the saved mode, not the argument;
        // RECORDER asks the UI for save options; EDITOR returns the trimmed record.
        when (config.source) {
            TrimScreenSource.PLAYER ->
                viewModelScope.launch {
                    val newName = makeNewAudioName(fileLocationPreferences.initialPath)
                    submitTrim(trimModeState.value, TrimSaveOption.SAVE_AS_NEW, newName)
                }

            TrimScreenSource.RECORDER ->
                sendEvent(
                    ShowSaveOptions(trimMode)
                )

            TrimScreenSource.EDITOR ->
                submitTrim(
                    trimMode,
                    TrimSaveOption.RETURN_RESULT,
                    null,
                )
        }
    }

    fun setTrimMode(trimMode: TrimMode) {
        savedStateHelper.savedStateHandle["KEY_TRIM_MODE"] = trimMode
        val isSidesMode = trimMode == TrimMode.SIDES
        // SIDES begins at the start bound; MIDDLE begins at 0 so the first kept part plays.
        val seekTime = if (isSidesMode) getStartTime() else 0

        logger.logEvent(
            if (isSidesMode) {
                "TrimScreenTrimSidesClick"
            } else {
                "TrimScreenTrimMiddleClick"
            }
        )

        player.pause()
        player.setPosition(seekTime)
        isPlaybackAtEnd = false
        pendingSeekTime = -1

        // With no loaded record, the target is stored as a waiting seek so it is applied once
        // ticks arrive.
        if (!player.state.isLoaded()) {
            pendingSeekTime = seekTime
            savedStateHelper.savedStateHandle["KEY_TRIM_PLAYBACK_TIME"] = seekTime
        }
    }

    fun stepPicker(trimPickerType: TrimPickerType, increase: Boolean) {
        val stepValue =
            if (increase) {
                seekStepMs
            } else {
                -seekStepMs
            }
        val newState = computePickerState(trimPickerType, stepValue, pickerWidthMs)
        // Steps are always applied as not reversed.
        applyPickerChange(trimPickerType, newState, false)
    }

    /**
     * change true starts a picker step every 100 ms until a call with change false cancels it.
     */
    fun startPickerUpdate(pickerType: TrimPickerType, change: Boolean, increase: Boolean) {
        if (change) {
            pendingJob?.cancel()
            pendingJob =
                viewModelScope.launch {
                    // Keeps moving the picker while it is held.
                    while (isActive) {
                        stepPicker(pickerType, increase)
                        delay(100L)
                    }
                }
        } else {
            pendingJob?.cancel()
        }
    }
}
