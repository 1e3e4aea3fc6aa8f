package app.edit

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.amplitudes.usecase.AmplitudeUseCases
import analytics.EditAnalytics
import app.audio.CallStateProvider
import app.recorder.edit.RecordEvent
import app.commands.SaveCommand
import app.concurrency.OperationLock
import app.extensions.seekToProgress
import app.audio3.AudioRecordRepository as AudioProvider
import app.timing2.PlayerController as Player
import app.edit.SaveDialogChoice as SaveOption
import app.playback.state.StoppedState
import app.recorder.edit.EditSoundRecorder
import app.recorder.edit.EditSoundRecorderFactory
import app.recorder.edit.MergeState
import app.rewind.GetRewindTimeUseCase
import app.settings2.CommonPreferences
import app.storage.files.DocumentFileFactory
import app.playback.state.PlaybackState
import app.playback.state.PausedState
import app.playback.state.PlayingState
import app.util.getRequired
import app.util.timeout
import app.viewmodel.CommandChannelViewModel
import audio.recorder.TrimTime
import com.zenrolio.recorder.feature.edit.EditScreenConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class EditViewModel(
    private val savedState: SavedStateHandle,
    private val player: Player,
    private val getAudio: AudioProvider,
    private val getRewindTimeUseCase: GetRewindTimeUseCase,
    private val callStateProvider: CallStateProvider,
    private val recordingAmplitudesUseCases: AmplitudeUseCases,
    private val editSoundRecorderFactory: EditSoundRecorderFactory,
    private val preferences: CommonPreferences,
    private val documentFileFactory: DocumentFileFactory,
    private val analytics: EditAnalytics,
) : CommandChannelViewModel() {
    private val screenConfig: EditScreenConfig = savedState.getRequired(KEY_RERECORD_SCREEN_CONFIG)

    private val originalRecord = screenConfig.oldRecord

    private var currentRecord = screenConfig.copiedRecord

    val sizeFlow = MutableStateFlow(TrimTime.SMALL)
    val size = sizeFlow.asStateFlow()

    private val recorderStateFlow = MutableStateFlow<MergeState>(MergeState.Idle)
    val recorderState = recorderStateFlow.asStateFlow()

    /**
     * emit suspends only once ten events are waiting for collectors.
     */
    private val eventFlow = MutableSharedFlow<RecordEvent>(extraBufferCapacity = 10)
    val eventFlow2 = eventFlow.asSharedFlow()

    val positionFlow = MutableStateFlow(ZERO)
    val position = positionFlow.asStateFlow()

    private var pendingSeekPosition = -1

    /**
     * Player state reaches onPlayerStateChanged only after setupSoundRecorder has assigned
     * soundRecorder, and never while recording, so the recorder owns the screen during a take.
     */
    val waveformFlow = player.state
        .filter { ::soundRecorder.isInitialized }
        .filter { recorderState.value != MergeState.Recording }
        .onEach { state -> onPlayerStateChanged(state) }

    val amplitudeFlow = recordingAmplitudesUseCases.loadAmplitudes.amplitudesFlow

    private val operationLock = OperationLock()

    private val isLoadingFlow2 = MutableStateFlow(value = true)
    val isLoading = isLoadingFlow2.asStateFlow()

    private var playbackJob: Job? = null

    private var isRendered = false
        set

    private lateinit var soundRecorder: EditSoundRecorder

    /**
     * One click can wait in the buffer while playback is starting. Further emits suspend their
     * launching coroutine.
     */
    private val tick = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun onCleared() {
        recordingAmplitudesUseCases.clearAmplitudes.invoke()
    }

    fun amplitudes() = amplitudeFlow

    fun waveform() = waveformFlow

    fun duration(): Int {
        // Reports zero until setupSoundRecorder has created the recorder.
        return if (::soundRecorder.isInitialized) soundRecorder.recordParts.duration() else ZERO
    }

    fun initRecorder() {
        player.pause()
        // Interrupt playback and recording when a call comes in
        callStateProvider.callState
            .filter { it == true }
            .onEach { pauseAll() }
            .launchIn(viewModelScope)
        tick.timeout(250L)
            .onEach { startPlayback() }
            .launchIn(viewModelScope)
        val job = viewModelScope.launch {
            restoreCurrentRecord()
            setupSoundRecorder()
        }
        // playbackJob refers to the init job only while it is running.
        job.invokeOnCompletion {
            playbackJob = null
        }
        playbackJob = job
        // Player positions are dropped during recording, because the recorder's position flow
        // feeds the same state then.
        player.positionFlow
            .filter { recorderState.value != MergeState.Recording }
            .onEach(::playerPositionUpdated)
            .launchIn(viewModelScope)
    }

    internal companion object {
        internal const val ZERO = 0

        private const val KEY_RERECORD_SCREEN_CONFIG = "KEY_RERECORD_SCREEN_CONFIG"
        private const val KEY_CURRENT_RECORD_URI = "CURRENT_RECORD_URI"
        private const val KEY_CURRENT_RECORD_POSITION = "CURRENT_RECORD_POSITION"
    }

    fun stopRecorder() {
        if (::soundRecorder.isInitialized && soundRecorder.state.value != MergeState.Idle) {
            soundRecorder.stop()
        }
    }

    fun handle(action: SaveOption) {
        when (action) {
            SaveOption.SAVE -> sendCommand(SaveCommand)
            SaveOption.REPLACE -> {
                replaceRecord()
            }

            SaveOption.CANCEL -> {
                revertInserting()
            }
        }
    }

    fun play() {
        player.pause()
        player.play(currentRecord)
    }

    fun replaceRecord() {
        viewModelScope.launch {
            // Playback and recording are stopped before the save command is sent.
            pauseAll()
            sendCommand(SaveCommand)
        }
    }

    fun revertInserting() {
        viewModelScope.launch {
            stopRecorder()
            restoreCurrentRecord()
            play()
        }
    }

    fun pauseAll() {
        player.pause()
        stopRecorder()
    }

    fun onPlayClicked() {
        viewModelScope.launch {
            tick.emit(Unit)
        }
    }

    /**
     * When playing, soundRecorder must already be set up, because its merged duration is read
     * here.
     */
    suspend fun canSeekToCurrentPosition(): Boolean {
        return when (player.state.value) {
            is PlayingState -> {
                val position = positionFlow.value
                val recordDuration = soundRecorder.recordParts.duration()
                position >= recordDuration
            }

            is PausedState -> {
                val position = player.getPosition()
                val duration = player.getDuration()
                position >= duration
            }

            else -> false
        }
    }

    /**
     * At or past the end, playback restarts from 0 and any pending seek is dropped. Otherwise,
     * while playing, the current position is kept for syncPlayerPosition.
     */
    suspend fun rewindIfAtEnd() {
        if (canSeekToCurrentPosition()) {
            soundRecorder.seekTo(0)
            pendingSeekPosition = -1
        } else if (player.state.value is PlayingState) {
            pendingSeekPosition = positionFlow.value
        }
    }

    private suspend fun setupSoundRecorder() {
        soundRecorder = editSoundRecorderFactory.create(originalRecord, currentRecord)
        soundRecorder.prepare()
        // Only sets the record: the screen opens paused, and a play click plays it.
        player.setRecord(currentRecord)
        viewModelScope.launch {
            isLoadingFlow2.value = false
        }
        // A position saved in the state handle wins over the configured start, so recreation
        // resumes where the user was.
        val savedPosition = savedState.get<Int>(KEY_CURRENT_RECORD_POSITION)
        val startPosition = if (savedPosition != null) {
            // The restored record can be shorter than the saved position. For example, a saved
            // 9000 with a duration of 5000 seeks to 5000.
            savedPosition.coerceAtMost(currentRecord.duration)
        } else {
            screenConfig.startPosition
        }
        soundRecorder.seekTo(startPosition)
        soundRecorder.recordingState
            .onEach { state -> recorderStateFlow.value = state }
            .launchIn(viewModelScope)
        // Each recorder event is forwarded first and then pauses the player.
        soundRecorder.events
            .onEach { event -> eventFlow.emit(event) }
            .onEach { player.pause() }
            .launchIn(viewModelScope)
        soundRecorder.position
            .onEach { position -> playerPositionUpdated(position) }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            syncPlayerPosition()
        }
    }

    private suspend fun restoreCurrentRecord() {
        val uri = savedState.get<Uri>(KEY_CURRENT_RECORD_URI)
        currentRecord = if (uri == null) {
            screenConfig.copiedRecord
        } else {
            getAudio.loadRecord(uri)
        }
        // The URI is stored so that a recreated screen reloads this record instead of the
        // configured copy.
        savedState[KEY_CURRENT_RECORD_URI] = currentRecord.uri
        val file = documentFileFactory.fromAnyUri(currentRecord.uri)
        // Falls back to the last record kept by the recorder when the file is gone
        if (!file.exists()) {
            val previousRecordReplacement = EditSoundRecorder.lastRecord
            if (previousRecordReplacement != null) {
                currentRecord = previousRecordReplacement
                savedState[KEY_CURRENT_RECORD_URI] = previousRecordReplacement.uri
            }
            // Cleared even when it was null, so a replacement is used at most once.
            EditSoundRecorder.lastRecord = null
        }
    }

    private suspend fun startPlayback() {
        // Play requests are ignored while a take is being recorded or before the recorder is set up.
        if (recorderState.value == MergeState.Recording || !::soundRecorder.isInitialized) {
            return
        }
        rewindIfAtEnd()
        onPlayerStateChanged(player.state.value)
        player.startPlayback(null)
    }

    private suspend fun syncPlayerPosition() {
        val seekPosition = pendingSeekPosition
        // Only positive values are replayed. -1 means nothing is pending, and 0 is treated the
        // same way.
        if (seekPosition > ZERO) {
            // Seeks by fraction of the merged length. For example, pending 3000 of a 12000
            // duration gives progress 0.25. The pending value is then cleared so it applies once.
            player.seekToProgress(seekPosition.toDouble() / soundRecorder.recordParts.duration())
            pendingSeekPosition = -1
            return
        }
        val playerPosition = player.getPosition()
        // Resyncs only when the player disagrees with the last published position, using the
        // recorder's position as the source.
        if (playerPosition != positionFlow.value) {
            val recorderPosition = soundRecorder.position.value
            player.seekToProgress(recorderPosition.toDouble() / soundRecorder.recordParts.duration())
        }
    }

    private fun playerPositionUpdated(position: Int) {
        // Saved on every update so that setupSoundRecorder can restore the latest position.
        savedState[KEY_CURRENT_RECORD_POSITION] = position
        positionFlow.value = position
    }

    /**
     * Once playback pauses or stops, the recorder's position follows the player's, so the next
     * take starts where the user stopped listening.
     */
    private fun onPlayerStateChanged(state: PlaybackState) {
        if (state is PausedState || state is StoppedState) {
            soundRecorder.seekTo(player.getPosition())
        }
    }

    // What the rerecord screen (EditFragment) calls and observes.

    /** The merged length in ms, published with each position change. */
    val durationFlow = positionFlow.map { duration() }

    val isLoadingFlow = isLoading

    /** The merged length in ms (0 until the recorder is set up). */
    val recordDuration: Int get() = duration()

    /** Starts the screen's session: call state, play clicks, the recorder and the positions. */
    fun startObserving() = initRecorder()

    fun pausePlayback() = player.pause()

    /** Ends a take that was left running while the screen was away. */
    fun onStop() = stopRecorder()

    /** Moves back by the rewind step (the size flow's millis), not before 0. */
    fun rewindBack() {
        if (::soundRecorder.isInitialized) {
            val target = (positionFlow.value - sizeFlow.value.millis).coerceAtLeast(ZERO)
            soundRecorder.seekTo(target)
            player.seekTo(target)
            playerPositionUpdated(target)
        }
    }

    /** Moves forward by the rewind step, not past the end. */
    fun rewindForward() {
        if (::soundRecorder.isInitialized) {
            val target = (positionFlow.value + sizeFlow.value.millis).coerceAtMost(duration())
            soundRecorder.seekTo(target)
            player.seekTo(target)
            playerPositionUpdated(target)
        }
    }

    /**
     * Starts a take at the current position, or ends the running one. Playback is paused first,
     * so the recorder owns the screen during the take.
     */
    fun onRecordClicked() {
        if (!::soundRecorder.isInitialized) return
        if (recorderState.value == MergeState.Recording) {
            soundRecorder.stop()
        } else {
            player.pause()
            isLoaded = true
            viewModelScope.launch {
                soundRecorder.startRecord(positionFlow.value)
            }
        }
    }

    /** Drops the takes of this session and goes back to the record as it was. */
    fun discardTakes() = revertInserting()

    /** Saves the edit the way the screen was configured (save dialog choice). */
    fun onSaveClicked(choice: SaveOption) = handle(choice)

    /**
     * True once a take was recorded in this session; back then asks whether to save
     * (EditBackPressedCallback reads the field).
     */
    @JvmField
    var isLoaded = false

    /** Saves the edited audio as a new file under [name] (the next default name when blank). */
    fun saveAsNewFile(name: String = "") {
        viewModelScope.launch { soundRecorder.saveAsNewFile(name, false) }
    }

    /** Saves the edited audio over the original record. */
    fun saveReplacing() {
        viewModelScope.launch { soundRecorder.saveWithReplaceExisting() }
    }
}
