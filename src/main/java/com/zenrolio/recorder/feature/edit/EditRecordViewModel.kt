/*
 * Runs an edit-and-rerecord screen. It restores the record and playback position from saved state,
 * builds an edit recorder from the old and copied records, and keeps the player's position in step
 * with the recorder's. loadRecord must run before initPlayerAndRecorder, because the recorder and
 * player are built from currentRecord and soundRecorder stays uninitialized until then. The
 * recorder's change, status and position flows feed this class's state flows. Each position is
 * also written to saved state, so it survives recreation. Player state changes, collected through
 * progressFlow, seek the player to a pending or recorder position, and incoming call events stop a
 * running recorder.
 */
package com.zenrolio.recorder.feature.edit

import amplitudes.RecordingAmplitudesUseCases

import analytics.EditAnalytics

import android.net.Uri

import androidx.lifecycle.p0_2
import androidx.lifecycle.viewModelScope

import audio.GetAudio

import base.BaseViewModel

import cache.WaveformCache

import call.CallStateProvider

import com.zenrolio.recorder.domain.entity.Record

import common.requireValue

import documentfile.DocumentFileFactory

import ka.q0_2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import player.AudioPlayer
import player.seekToFraction

import playerstate.PausedPlayerState
import playerstate.StoppedPlayerState

import preferences.Preferences

import recorder.EditSoundRecorder
import recorder.EditSoundRecorderFactory
import recorder.RecorderStatus
import recorder.SoundRecorder

import rewind.GetRewindTimeUseCase

import waveform.WaveformSize

class EditRecordViewModel(
    val savedState: p0_2,
    val player: AudioPlayer,
    private val getAudio: GetAudio,
    private val getRewindTimeUseCase: GetRewindTimeUseCase,
    private val callStateProvider: CallStateProvider,
    private val recordingAmplitudesUseCases: RecordingAmplitudesUseCases,
    private val editSoundRecorderFactory: EditSoundRecorderFactory,
    private val preferences: Preferences,
    private val documentFileFactory: DocumentFileFactory,
    private val analytics: EditAnalytics,
) : BaseViewModel(), EditAnalytics by analytics {

    /**
     * The cast throws ClassCastException if the stored value is not an EditScreenConfig.
     */
    private val screenConfig = savedState.requireValue("KEY_RERECORD_SCREEN_CONFIG") as EditScreenConfig
    private val initialRecord = screenConfig.oldRecord
    var currentRecord: Record = screenConfig.copiedRecord
    private var cachedState: q0_2? = null

    private val mutableWaveformSize = MutableStateFlow(WaveformSize.SMALL)
    val waveformSize = mutableWaveformSize.asStateFlow()

    private val mutableStatus = MutableStateFlow<RecorderStatus>(RecorderStatus.Idle)
    val status = mutableStatus.asStateFlow()

    /**
     * The extra buffer of 10 lets that many emissions queue for slow collectors before emitters
     * suspend.
     */
    private val seekEvents = MutableSharedFlow<Int>(extraBufferCapacity = 10)
    val seekEventsFlow = seekEvents.asSharedFlow()

    private val mutableCurrentPosition = MutableStateFlow(0)
    val currentPosition = mutableCurrentPosition.asStateFlow()

    private var hasChanges: Boolean = false
    /**
     * A value of -1 means nothing is pending. syncPlayerPosition only uses values above 0, so a
     * pending 0 falls through to its second branch.
     */
    private var pendingPosition: Int = -1
    lateinit var soundRecorder: EditSoundRecorder
    /**
     * This is a cold flow, so it does nothing until collected. It skips player states while
     * recording or before soundRecorder is set, because syncPlayerPosition reads soundRecorder.
     */
    val progressFlow = player.state
        .filter { status.value != RecorderStatus.Recording }
        .filter { this::soundRecorder.isInitialized }
        .onEach { syncPlayerPosition() }
    val amplitudes = recordingAmplitudesUseCases.observeAmplitudes()
    val waveformCache = WaveformCache()
    private val mutableIsBusy = MutableStateFlow(false)
    val isBusy = mutableIsBusy.asStateFlow()

    val actionEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun loadRecord() {
        // A URI kept in saved state wins over the copied record. If getAudio yields null, the
        // copied record is used.
        currentRecord = (savedState.b("CURRENT_RECORD_URI") as Uri?)?.let {
            getAudio(it)
        } ?: screenConfig.copiedRecord

        savedState.d(currentRecord.uri, "CURRENT_RECORD_URI")

        // Fall back to the last record kept by the recorder when the file is gone
        if (!documentFileFactory.fromUri(currentRecord.uri).exists()) {
            SoundRecorder.lastSavedRecord?.let {
                currentRecord = it
                savedState.d(it.uri, "CURRENT_RECORD_URI")
            }
            // This is cleared only when the file is missing, so the fallback record is taken once.
            SoundRecorder.lastSavedRecord = null
        }
    }

    suspend fun initPlayerAndRecorder() {
        val recorder = editSoundRecorderFactory.create(initialRecord, currentRecord)
        soundRecorder = recorder
        recorder.initialize()
        player.setRecord(currentRecord)
        viewModelScope.launch {
            callStateProvider.callEvents.collect { stopIfNotIdle() }
        }
        // A saved position is clamped to the duration. For example, 90000 on a 60000 record seeks
        // to 60000. With nothing saved, the config's start position is used.
        val position = (savedState.b("CURRENT_RECORD_POSITION") as Int?)
            ?.let {
                it.coerceAtMost(currentRecord.duration)
            }
            ?: screenConfig.startPosition
        soundRecorder.seekTo(position)
        soundRecorder.changes
            .onEach { hasChanges = true }
            .launchIn(viewModelScope)
        soundRecorder.statusUpdates
            .onEach { mutableStatus.value = it }
            .onEach { mutableIsBusy.value = it == RecorderStatus.Recording }
            .launchIn(viewModelScope)
        soundRecorder.position
            .onEach { setCurrentPosition(it) }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            preferences.waveformSize.collect { mutableWaveformSize.value = it }
        }
    }

    /**
     * Nothing happens while recording. Otherwise, it sets up any pending seek before starting
     * playback.
     */
    private suspend fun refreshPlayback() {
        if (status.value == RecorderStatus.Recording) {
            return
        }

        updatePendingPosition()

        onPlay(player.state.value)
        player.play(null)
    }

    fun syncProgress() {
        viewModelScope.launch { refreshPlayback() }
    }

    /**
     * A stopped player is judged by the recorder's position against the track duration, and a
     * paused one by the player's own position. Any other state counts as not at the end.
     */
    suspend fun isAtEnd(): Boolean {
        return when (player.state.value) {
            is StoppedPlayerState -> currentPosition.value >= soundRecorder.track.duration()

            is PausedPlayerState -> player.getPosition() >= player.getDuration()

            else -> false
        }
    }

    /**
     * At the end, it rewinds the recorder to 0 and drops any pending seek, so playback restarts
     * from the start. When stopped elsewhere, it remembers the current position so that the next
     * player state seeks there.
     */
    suspend fun updatePendingPosition() {
        when {
            isAtEnd() -> {
                soundRecorder.seekTo(0)
                pendingPosition = -1
            }

            player.state.value is StoppedPlayerState -> {
                pendingPosition = currentPosition.value
            }
        }
    }

    /**
     * Positions become fractions of the track, so a pending 30000 on a 60000 track seeks to 0.5.
     * The second branch seeks to the recorder's own position whenever the player has drifted from
     * currentPosition.
     */
    private suspend fun syncPlayerPosition() {
        when {
            pendingPosition > 0 -> {
                player.seekToFraction(pendingPosition.toDouble() / soundRecorder.track.duration())
                pendingPosition = -1
            }
            player.getPosition() != currentPosition.value -> {
                player.seekToFraction(soundRecorder.position.value.toDouble() / soundRecorder.track.duration())
            }
        }
    }

    private suspend fun setCurrentPosition(position: Int) {
        // Saving before emitting means the stored position is already up to date when collectors
        // see the new value.
        savedState.d(position, "CURRENT_RECORD_POSITION")
        mutableCurrentPosition.emit(position)
    }

    override fun stopAmplitudes() {
        recordingAmplitudesUseCases.clearAmplitudes()
    }

    companion object

    /**
     * It checks initialization because it is public and may be called before initPlayerAndRecorder
     * has set soundRecorder.
     */
    fun stopIfNotIdle() {
        if (this::soundRecorder.isInitialized
            && soundRecorder.recorderState.value != RecorderStatus.Idle
        ) {
            soundRecorder.stop()
        }
    }
}
