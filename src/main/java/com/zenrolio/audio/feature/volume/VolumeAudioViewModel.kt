/*
 * Drives a volume editing screen for one record read from saved state, tying a player controller
 * to a histogram controller. The flows exposed to the UI start their work when collected: the
 * histogram loads, the player prepares, and player positions feed both histogram scrolling and the
 * time text. Subscriptions launched in init keep the histogram in step with the session position,
 * turn finished drags into seeks, and apply the stored volume to the player after clamping it.
 * Logger callbacks are passed on to the injected logger.
 */
package com.zenrolio.audio.feature.volume

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import audioedit.ChangeAudioVolume
import audioloading.GetAudio
import com.zenrolio.recorder.domain.entity.Record
import common.isReady
import dispatching.DispatcherProvider
import extensions.requireArgument
import java.io.File
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import outcome.Failure
import outcome.Success
import recordedit.CompleteRecordEdit
import recordedit.RecordEdited
import timeformat.AudioTimeFormatter
import viewmodel.BaseViewModel
import volumecontrol.VolumeHistogramController
import volumecontrol.VolumePlayerController
import volumelogging.VolumeAudioLogger

internal class VolumeAudioViewModel(
    savedStateHandle: SavedStateHandle,
    private val histogramController: VolumeHistogramController,
    private val playerController: VolumePlayerController,
    audioTimeFormatter: AudioTimeFormatter,
    private val changeAudioVolume: ChangeAudioVolume,
    private val completeRecordEdit: CompleteRecordEdit,
    private val getAudio: GetAudio,
    private val dispatchers: DispatcherProvider,
    private val logger: VolumeAudioLogger,
) : BaseViewModel(), VolumeAudioLogger {

    /**
     * This is the record that every flow and seek below works on, taken from the screen config
     * stored under this key.
     */
    private val audio: Record =
        savedStateHandle.requireArgument<VolumeAudioScreenConfig>("KEY_VOLUME_SCREEN_CONFIG").audio

    /**
     * The histogram is loaded each time a collector starts, before the state values arrive.
     */
    val volumeFlow = histogramController.histogramState.asStateFlow()
        .onStart { histogramController.loadHistogram(audio) }

    /**
     * This cold flow emits a single current position per collection, read on the player's
     * background dispatcher.
     */
    val position = flow { emit(playerController.currentPosition()) }
        .flowOn(playerController.dispatchers.background)

    /**
     * Player positions are capped at the record duration and merged with drag positions, then each
     * is treated as milliseconds and formatted. The first flowOn covers only the player source and
     * the onPositionChanged step, while scrolling, capping and formatting run on the later
     * dispatcher.
     */
    val timeText =
        merge(
            playerController.position
                .onStart { emit(playerController.currentPosition()) }
                .onEach { playerController.onPositionChanged(it) }
                .flowOn(playerController.dispatchers.background)
                .onEach { histogramController.scrollTo(it) }
                .map { it.coerceAtMost(audio.duration) },
            histogramController.dragPositions,
        )
            .map { it.milliseconds }
            .map { audioTimeFormatter.format(it) }
            .flowOn(dispatchers.background)

    /**
     * This emits true only while the playback state equals the controller's playing state.
     */
    val playing = playerController.playbackState.asStateFlow()
        .map { it == playerController.playingState }
        .flowOn(playerController.dispatchers.background)

    /**
     * The player is prepared with the record when collection starts, and each player state is
     * handled before being reduced to its isPrepared flag.
     */
    val state = playerController.player.state
        .onStart { playerController.prepare(audio) }
        .onEach(playerController::handlePlayerState)
        .map { it.isPrepared }
        .flowOn(playerController.dispatchers.background)

    /**
     * All three subscriptions live in viewModelScope, so they stop when the ViewModel is cleared.
     */
    init {
        histogramController.audioSession.positionReader.source.changes
            .onEach { histogramController.syncPosition(it) }
            .launchIn(viewModelScope)

        histogramController.dragEnds
            .onEach(::onHistogramDragEnded)
            .launchIn(viewModelScope)

        // The stored volume defaults to 100.0 and is converted by the controller. The result is
        // then clamped to the range 0 to 1, so a converted 1.2 is applied as 1.0 and a negative
        // value as 0. conflate keeps only the latest value if setVolume falls behind.
        playerController.preferences.valueFlow(100.0f, "KEY_PLAYBACK_VOLUME")
            .conflate()
            .map { playerController.toPlayerVolume(it) }
            .map { it.coerceIn(0f, 1f) }
            .onEach { playerController.player.setVolume(it) }
            .flowOn(playerController.dispatchers.background)
            .launchIn(viewModelScope)
    }

    private suspend fun onHistogramDragEnded(index: Int) {
        // Dropping close to the end of the histogram snaps to the full duration
        val ratio = if (histogramController.histogram().size() - index < 15) {
            1.0f
        } else {
            // For example, index 100 of a 200-bar histogram gives a ratio of 0.5, while index 190
            // gives 1.0 through the snap above.
            index.toFloat() / histogramController.histogram().size()
        }
        val player = playerController.player
        // The player's own duration is used once it is ready, otherwise the record's stored
        // duration. The NaN guard below also matters because roundToInt throws on NaN.
        val duration = if (isReady(player.status)) player.duration() else audio.duration
        // An empty histogram gives an invalid ratio, which falls back to the start
        val position = (ratio * duration)
            .takeUnless { it.isInfinite() || it.isNaN() }
            ?.roundToInt() ?: 0
        // The player is seeked first, then the same position is saved for this record in the audio
        // session.
        playerController.seekTo(position)
        histogramController.audioSession.positionWriter.write(audio, position)
    }

    // Stores the edited file as a record and loads it back as audio
    private suspend fun importAudio(file: File) =
        when (val result = completeRecordEdit(RecordEdited, file, overwrite = false)) {
            is Success -> Success(getAudio(result.value))
            is Failure -> result
        }

    /**
     * The ViewModel acts as a VolumeAudioLogger itself by forwarding each event to the injected
     * logger.
     */
    override fun onVolumeChanged(volume: Int) {
        logger.onVolumeChanged(volume)
    }

    override fun onDragEnded() {
        logger.onDragEnded()
    }
}
