/*
 * Backs a split-audio screen with a split playback delegate and a histogram delegate that holds
 * the split point both as a 0..1 factor and as a time. Each flow takes its starting value from the
 * saved state, either when collection starts or when the property is set up, and writes later
 * values back under its own key. updateHistogram cancels the tracked histogram job and may launch
 * a new one. init calls it and then handles histogram events for as long as the view model lives.
 * loadRecordPair completes a split edit for two files and returns both records only when both
 * edits succeed.
 */
package com.zenrolio.recorder.feature.split

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import audio.GetAudioUseCase
import base.BaseViewModel
import com.zenrolio.recorder.domain.entity.Record
import dispatchers.DispatcherProvider
import errors.CriticalError
import extensions.getOrDefault
import extensions.requireValue
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import outcome.Outcome
import recordedit.CompleteRecordEditUseCase
import recordedit.SplitEdit
import splitaudio.HistogramDelegate
import splitaudio.SplitPlaybackDelegate
import splitlogging.SplitAudioLogger
import splitting.SplitAudioUseCase
import util.isSuccess
import java.io.File
import kotlin.math.roundToInt

class SplitAudioViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatchers: DispatcherProvider,
    private val histogramDelegate: HistogramDelegate,
    private val playbackDelegate: SplitPlaybackDelegate,
    private val splitAudioUseCase: SplitAudioUseCase,
    private val getAudio: GetAudioUseCase,
    private val completeRecordEdit: CompleteRecordEditUseCase,
    logger: SplitAudioLogger,
) : BaseViewModel(histogramDelegate),
    SplitAudioLogger by logger {

    private val config = savedStateHandle.requireValue<SplitAudioScreenConfig>("KEY_SPLIT_AUDIO_SCREEN_CONFIG")
    /**
     * Read from the config on every access. It is the upper bound for amplitude positions and the
     * base of the default split time.
     */
    private val duration: Int get() = config.audio.duration

    val playbackState = playbackDelegate.player.state
        .onStart { playbackDelegate.restoreState(savedStateHandle, duration) }
        .onEach(playbackDelegate::handlePlayerState)
        .onCompletion { playbackDelegate.release() }

    /**
     * Emits playback positions clamped to 0..duration, but the unclamped value is saved first.
     * With a duration of 10000, a position of 10500 is saved as 10500 and emitted as 10000.
     */
    val amplitudes = playbackDelegate.playbackPosition
        .onStart { playbackDelegate.restorePosition(savedStateHandle, duration) }
        .onEach { savedStateHandle["KEY_SPLIT_POSITION"] = it }
        .map { it.coerceIn(0, duration) }
        .flowOn(playbackDelegate.dispatchers.default)

    val splitTimeFactorState = histogramDelegate.histogram.asStateFlow()

    // The saved split values are restored into the delegate before their changes are observed
    val splitTimeFactor = run {
        // Falls back to 0.5, the middle of the audio, when no factor has been saved.
        val factor = savedStateHandle.getOrDefault("KEY_SPLIT_TIME_FACTOR", 0.5f)
        histogramDelegate.splitTimeFactor.value = factor
        histogramDelegate.splitTimeFactor.asStateFlow()
            .map { it.coerceIn(0f, 1f) }
            .onEach { savedStateHandle["KEY_SPLIT_TIME_FACTOR"] = it }
            .flowOn(histogramDelegate.dispatchers.default)
    }

    val splitTime = run {
        // The default is half the duration, rounded. A duration of 7001 gives 3500.5, which
        // becomes 3501.
        val time = savedStateHandle.getOrDefault("KEY_SPLIT_TIME", (duration * 0.5f).roundToInt())
        histogramDelegate.splitTime.value = time
        // Negative split times are clamped to 0 before they are saved, so the saved value is never
        // below zero.
        histogramDelegate.splitTime.asStateFlow()
            .map { it.coerceAtLeast(0) }
            .onEach { savedStateHandle["KEY_SPLIT_TIME"] = it }
            .map { histogramDelegate.timeFormatter.format(it) }
            .flowOn(histogramDelegate.dispatchers.default)
    }

    val position = playbackDelegate.playbackPosition
        .onStart { playbackDelegate.restorePosition(savedStateHandle, duration) }
        .map { it.coerceAtLeast(0) }
        .map { playbackDelegate.positionFormatter.format(it) }
        .flowOn(playbackDelegate.dispatchers.default)

    val progress = playbackDelegate.currentTime.asStateFlow()
        .map { playbackDelegate.timeFormatter.format(it) }
        .flowOn(playbackDelegate.dispatchers.default)

    /**
     * Turns the factor into a whole percentage, so 0.337 becomes 34.
     */
    val factorState = splitTimeFactor
        .map { (it * 100).roundToInt() }

    // Restarts the histogram calculation, or only stops the running one when recalculate is false
    fun updateHistogram(recalculate: Boolean, showTooltip: Boolean) {
        val scope = viewModelScope
        // Read once here, so the launched calculation gets the duration as it was at call time.
        val duration = duration
        if (recalculate) {
            // Cancelling first means the new job replaces the previous one as the tracked
            // histogram job instead of being tracked alongside it.
            histogramDelegate.histogramJob?.cancel()
            histogramDelegate.histogramJob = scope.launch(histogramDelegate.dispatchers.io) {
                histogramDelegate.calculateHistogram(showTooltip, duration)
            }
        } else {
            histogramDelegate.histogramJob?.cancel()
        }
    }

    suspend fun loadRecord(file: File): Outcome<Record> {
        // The edited file is saved permanently. On success its value is turned into a Record
        // through getAudio, and a failure is returned unchanged.
        return when (val it = completeRecordEdit(SplitEdit, file, savePermanently = true)) {
            is Outcome.Failure -> {
                it
            }
            is Outcome.Success -> {
                Outcome.Success(getAudio(it.value))
            }
        }
    }

    suspend fun loadRecordPair(
        first: File,
        second: File
    ): Outcome<Pair<Record, Record>> {
        // Both files are processed in turn even if the first one fails.
        val firstRecord = loadRecord(first)
        val secondRecord = loadRecord(second)
        // Any failure becomes CriticalError and the original error is dropped. The casts below
        // depend on isSuccess having passed for both results.
        return if (firstRecord.isSuccess() && secondRecord.isSuccess()) {
            Outcome.Success((firstRecord as Outcome.Success).value to (secondRecord as Outcome.Success).value)
        } else {
            Outcome.Failure(CriticalError)
        }
    }

    init {
        logScreenShown()

        viewModelScope.launch(dispatchers.io) {
            // Recalculates only when the saved tooltip flag is true. Otherwise the call just
            // cancels any tracked histogram job.
            updateHistogram(
                recalculate = savedStateHandle.get<Boolean>("KEY_SHOW_TOOLTIP") ?: false,
                showTooltip = true
            )
        }

        // Collected in viewModelScope, so event handling stops when the view model is cleared.
        histogramDelegate.histogramEvents
            .onEach(histogramDelegate::handleHistogramEvent)
            .flowOn(dispatchers.default)
            .launchIn(viewModelScope)
    }
}
