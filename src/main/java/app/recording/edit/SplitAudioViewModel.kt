package app.recording.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.audio.AppDispatchers
import app.edit.CompleteRecordEdit
import android.os.Bundle
import split.SplitAudioLogger as PlayerController
import app.audio3.AudioRecordRepository as GetAudio
import app.result.Err
import app.result.Ok
import app.result.Result
import app.result.isOk
import app.editing.CreateEditFileUseCase as SplitAudioUseCase
import playback.PlaybackViewModel as PlaybackDelegate
import app.trim.TrimController
import app.util.getOrDefault
import app.util.getRequired
import app.viewmodel.CommandChannelViewModel
import audio.recorder.ImportRecordError
import com.zenrolio.recorder.domain.entity.Record
import com.zenrolio.recorder.feature.split.SplitAudioScreenConfig
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.editing.RecordPairExportTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

class SplitAudioViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatchers: AppDispatchers,
    private val histogramDelegate: TrimController,
    private val playbackDelegate: PlaybackDelegate,
    private val splitAudioUseCase: SplitAudioUseCase,
    private val getAudio: GetAudio,
    private val completeRecordEdit: CompleteRecordEdit,
    private val logger: PlayerController,
) : CommandChannelViewModel(histogramDelegate),
    PlayerController by logger {

    val config = savedStateHandle.getRequired<SplitAudioScreenConfig>(KEY_SPLIT_AUDIO_SCREEN_CONFIG)

    val splitDuration: Int
        get() = config.audio.duration

    // State the split screen's fragment reads. Declared before the flows below, which capture it.

    /** True while the two parts are written and imported; the save button and controls wait. */
    val exporting = MutableStateFlow(false)

    /** Export progress from 0 to 1 (1 while no export runs); the save button shows it as a percentage. */
    private val progress = MutableStateFlow(1f)

    private val progressFormatter = ExportProgressFormatter()

    /** The last amplitudes model the histogram delegate delivered (null until one arrives). */
    private val amplitudesModel = MutableStateFlow<Any?>(null)

    /** How many amplitude bars the histogram view has room for. */
    val amplitudesCapacity = MutableStateFlow(0)

    /** The toolbar shows the name of the record being split. */
    val toolbarFlow = MutableStateFlow<String?>(null)

    /** Set once the histogram view is laid out; the split point is drawn from then on. */
    private val histogramReady = MutableStateFlow(false)

    /** Read by the split-time dialog result handler. */
    val duration: Int
        get() = splitDuration

    val trimController: TrimController
        get() = histogramDelegate

    /**
     * transformLatest drops work for an older state when a newer one arrives; playback is stopped
     * once collection ends, including on cancellation.
     */
    val playerStateFlow = with(playbackDelegate) {
        player.state
            .transformLatest { state -> emitPlayerState(state, splitDuration) }
            .onEach(playbackDelegate::handlePlayerState)
            .onCompletion { stopPlayback() }
    }

    /**
     * updatePosition sees the raw position and only the emitted value is clamped, so 5030 with a
     * 5000 duration is emitted as 5000.
     */
    val positionFlow = with(playbackDelegate) {
        playbackEvents
            .transformLatest { event -> emitPosition(event, splitDuration) }
            .onEach { position -> updatePosition(position) }
            .map { position -> position.coerceIn(0, splitDuration) }
            .flowOn(playbackDelegate.dispatchers.default)
    }

    val amplitudesFlow = with(histogramDelegate) { trimRangeState.asStateFlow() }

    /**
     * Seeded from saved state (default 0.5) and written back on every change so it survives
     * process recreation.
     */
    val splitTimeFactorFlow = with(histogramDelegate) {
        splitTimeFactor.value = histogramDelegate.savedStateHandle.getOrDefault(
            KEY_SPLIT_TIME_FACTOR,
            DEFAULT_SPLIT_TIME_FACTOR,
        )
        splitTimeFactor.asStateFlow()
            .filterNotNull()
            .onEach { factor -> saveSplitTimeFactor(factor) }
            .flowOn(histogramDelegate.dispatchers.default)
    }

    val splitTimeHolder = AudioFlowCollector(splitTimeFactorFlow)

    val splitTimeFlow = with(histogramDelegate) {
        // Without a saved value the split point starts in the middle of the audio
        splitTime.value = histogramDelegate.savedStateHandle.getOrDefault(
            KEY_SPLIT_TIME,
            (splitDuration * DEFAULT_SPLIT_TIME_FACTOR).roundToInt(),
        )
        // The unclamped time is saved and subscribers get it clamped. A 7001 duration defaults to
        // 3501, since 3500.5 rounds up.
        splitTime.asStateFlow()
            .filterNotNull()
            .onEach { time -> saveSplitTime(time) }
            .map { time -> clampSplitTime(time) }
            .flowOn(histogramDelegate.dispatchers.default)
    }

    /**
     * Events that yield no controls are skipped.
     */
    val controlsFlow = with(playbackDelegate) {
        // One value each time an export starts: the screen hides its control sets meanwhile.
        exporting
            .filter { isExporting -> isExporting }
            .map { }
            .flowOn(playbackDelegate.dispatchers.default)
    }

    val progressFlow = with(playbackDelegate) {
        progress.asStateFlow()
            .map { value -> progressFormatter.format(value) }
            .flowOn(playbackDelegate.dispatchers.default)
    }

    /** Playback position for the histogram: the position in ms and its fraction of the audio. */
    val levelsFlow = positionFlow.map { position ->
        SplitLevels(position, if (splitDuration > 0) position.toFloat() / splitDuration else 0f)
    }

    /** The amplitudes the histogram draws, once the delegate has loaded them. */
    val historyFlow = amplitudesModel.filterNotNull().map { model -> SplitAmplitudes(model) }

    /** The split factor, redrawn on the histogram once it is ready. */
    val redrawingFlow = combine(histogramReady.filter { ready -> ready }, splitTimeFactorFlow) { _, factor -> factor }

    /** The save button's title: the split point. */
    val titleFlow = splitTimeFlow.map { time -> playbackDelegate.recordTimeFormatter.formatDuration(time.toLong()) }

    /** The save button's subtitle: the length of the audio being split. */
    val subtitleFlow = MutableStateFlow(playbackDelegate.recordTimeFormatter.formatDuration(splitDuration.toLong()))

    /** Saving is possible while no export runs and the split point lies inside the audio. */
    val stateFlow = combine(splitTimeFlow, exporting) { time, isExporting ->
        SplitButtonState(!isExporting && time > 0 && time < splitDuration)
    }

    /**
     * Any running scroll is cancelled first so at most one runs; the duration is read once per
     * call.
     */
    fun setHistogramActive(isActive: Boolean, forward: Boolean) {
        val scope = viewModelScope
        val duration = splitDuration
        if (isActive) {
            histogramDelegate.histogramJob?.cancel()
            histogramDelegate.histogramJob = scope.launch(histogramDelegate.dispatchers.main) {
                histogramDelegate.scrollHistogram(forward, duration)
            }
        } else {
            histogramDelegate.histogramJob?.cancel()
        }
    }

    /**
     * This runs after the property initializers above, so the split time and factor are already
     * seeded.
     */
    init {
        refresh()
        viewModelScope.launch(dispatchers.main) {
            playbackDelegate.loadRecord(config.audio)
        }
        // Collected in viewModelScope, so handling stops when the view model is cleared.
        histogramDelegate.amplitudes
            .onEach { model -> amplitudesModel.value = model }
            .flowOn(dispatchers.default)
            .launchIn(viewModelScope)
    }

    /** A split time (ms) as the player shows times. */
    fun formatSplitTime(time: Int): String = playbackDelegate.recordTimeFormatter.formatDuration(time.toLong())

    /** Shows the record's name in the toolbar and logs the screen. */
    fun refresh() {
        toolbarFlow.value = config.audio.name
        logScreenShown()
    }

    /** The histogram view reports how many amplitude bars fit into it. */
    fun setListAmplitudesCapacity(capacity: Int) {
        amplitudesCapacity.value = capacity
    }

    fun onHistogramReady() {
        histogramReady.value = true
    }

    /** The split picker was dragged to this fraction of the audio. */
    fun onAmplitudeValue(value: Float) {
        histogramDelegate.setProgress(value, splitDuration)
    }

    /** While the increase handle is held the split point moves forward. */
    fun onEndTimeChanged(isPressed: Any?) {
        setHistogramActive(isPressed == true, forward = true)
    }

    /** While the reduce handle is held the split point moves back. */
    fun attachToPlayback(isPressed: Any?) {
        setHistogramActive(isPressed == true, forward = false)
    }

    /** Play button: pauses while playing, otherwise plays the record. */
    fun playerPlayback(click: Unit) {
        val player = playbackDelegate.player
        if (player.isPlaying) {
            logPause()
            player.pause()
        } else {
            logPlay()
            player.play(config.audio)
        }
    }

    fun seekBackward() = seekBy(-playbackDelegate.sizeState.value.millis)

    fun seekForward() = seekBy(playbackDelegate.sizeState.value.millis)

    /** Seeks by deltaMs from the current position, kept within the audio. */
    private fun seekBy(deltaMs: Int) {
        viewModelScope.launch(dispatchers.main) {
            playbackDelegate.seekOrDefer((playbackDelegate.player.position + deltaMs).coerceIn(0, splitDuration))
        }
    }

    /** A time picked in the time input dialog (KEY_ARG_TIME, ms) becomes the split point. */
    fun onSplitTimeResult(bundle: Bundle) {
        val time = bundle.getInt("KEY_ARG_TIME", -1)
        if (time >= 0 && splitDuration > 0) {
            histogramDelegate.setProgress((time.toFloat() / splitDuration).coerceIn(0f, 1f), splitDuration)
        }
    }

    /**
     * Cuts the record at the split point into two files and imports both as new records. The
     * result is Ok with the pair of records, or Err with the cause.
     */
    suspend fun split(): Result {
        exporting.value = true
        progress.value = 0f
        logSplit()
        val player = playbackDelegate.player
        if (player.isPlaying) player.pause()
        val splitTime = histogramDelegate.splitTime.value ?: (splitDuration * DEFAULT_SPLIT_TIME_FACTOR).roundToInt()
        val parts = withContext(dispatchers.io) {
            RecordPairExportTask(splitAudioUseCase, config.audio, splitTime).invoke()
        }
        val outcome: Result = when (parts) {
            is Ok -> {
                val files = parts.value as Pair<*, *>
                importPair(this, files.first as File, files.second as File)
            }
            is Err -> parts
        }
        progress.value = 1f
        if (outcome is Ok) playbackDelegate.close() else exporting.value = false
        return outcome
    }

    /**
     * The record is loaded only after a successful edit; an Err passes through unchanged.
     */
    private suspend fun File.importAndLoadRecord(): Result =
        when (val result = completeRecordEdit(SplitRecordEdit, this, true)) {
            is Ok -> Ok(getAudio.loadRecord(result.value))
            is Err -> result
        }

    private companion object {

        private const val KEY_SPLIT_AUDIO_SCREEN_CONFIG = "KEY_SPLIT_AUDIO_SCREEN_CONFIG"
        private const val KEY_SPLIT_TIME_FACTOR = "KEY_SPLIT_TIME_FACTOR"
        private const val KEY_SPLIT_TIME = "KEY_SPLIT_TIME"
        private const val DEFAULT_SPLIT_TIME_FACTOR = 0.5f

        // Both parts are always imported; the pair succeeds only if both did
        suspend fun importPair(
            viewModel: SplitAudioViewModel,
            first: File,
            second: File,
        ): Result {
            val firstRecord = viewModel.run { first.importAndLoadRecord() }
            val secondRecord = viewModel.run { second.importAndLoadRecord() }
            // Either failure collapses to ImportRecordError, and the original errors are dropped.
            return if (firstRecord.isOk() && secondRecord.isOk()) {
                // Both casts hold because both results were checked just above.
                Ok((firstRecord as Ok).value to (secondRecord as Ok).value)
            } else {
                Err(ImportRecordError)
            }
        }
    }
}
