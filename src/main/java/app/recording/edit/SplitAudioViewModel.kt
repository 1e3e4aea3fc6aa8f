package app.recording.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.audio.AppDispatchers
import app.edit.CompleteRecordEdit
import app.edit.SplitRecordEdit
import app.player.PlayerController
import app.record.GetAudio
import app.result.Err
import app.result.Ok
import app.result.Result
import app.result.isOk
import app.split.SplitAudioUseCase
import app.trim.PlaybackDelegate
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

internal class SplitAudioViewModel(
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
        playbackEvents
            .transformLatest { event -> emitControls(event, splitDuration) }
            .filterNotNull()
            .map { controls -> controls.withConfig(controlsConfig) }
            .flowOn(playbackDelegate.dispatchers.default)
    }

    val progressFlow = with(playbackDelegate) {
        progress.asStateFlow()
            .map { value -> progressFormatter.format(value) }
            .flowOn(playbackDelegate.dispatchers.default)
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
            splitAudioUseCase.run()
        }
        // Collected in viewModelScope, so handling stops when the view model is cleared.
        histogramDelegate.amplitudes
            .onEach(histogramDelegate::handleAmplitudesModel)
            .flowOn(dispatchers.default)
            .launchIn(viewModelScope)
    }

    /**
     * The record is loaded only after a successful edit; an Err passes through unchanged.
     */
    private suspend fun File.importAndLoadRecord(): Result<Record> =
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
        ): Result<Pair<Record, Record>> {
            val firstRecord = viewModel.run { first.importAndLoadRecord() }
            val secondRecord = viewModel.run { second.importAndLoadRecord() }
            // Either failure collapses to ImportRecordError, and the original errors are dropped.
            return if (firstRecord.isOk() && secondRecord.isOk()) {
                // Both casts hold because both results were checked just above.
                Ok((firstRecord as Ok<Record>).value to (secondRecord as Ok<Record>).value)
            } else {
                Err(ImportRecordError)
            }
        }
    }
}
