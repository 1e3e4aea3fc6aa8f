/*
 * Drives a playback-speed editing screen for one record read from saved state, tying a player
 * controller to a histogram controller. The flows exposed to the UI start their work when
 * collected: the histogram loads, the player prepares, and player positions feed both histogram
 * scrolling and the time text. Subscriptions launched in init keep the histogram in step with the
 * session position, turn finished drags into seeks, and apply the stored playback speed to the
 * player. Logger callbacks are passed on to the injected logger.
 */
package com.zenrolio.audio.feature.speed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import audioedit.ChangeAudioSpeed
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
import speedcontrol.SpeedHistogramController
import speedcontrol.SpeedPlayerController
import speedlogging.SpeedAudioLogger
import timeformat.AudioTimeFormatter
import viewmodel.BaseViewModel

internal class SpeedAudioViewModel(
    savedStateHandle: SavedStateHandle,
    private val playerController: SpeedPlayerController,
    private val histogramController: SpeedHistogramController,
    audioTimeFormatter: AudioTimeFormatter,
    private val changeAudioSpeed: ChangeAudioSpeed,
    private val completeRecordEdit: CompleteRecordEdit,
    private val getAudio: GetAudio,
    private val dispatchers: DispatcherProvider,
    private val logger: SpeedAudioLogger,
) : BaseViewModel(), SpeedAudioLogger {

    /**
     * This is the record that every flow and seek below works on, taken from the screen config
     * stored under this key.
     */
    private val audio: Record =
        savedStateHandle.requireArgument<SpeedAudioScreenConfig>("KEY_SPEED_SCREEN_CONFIG").audio

    /**
     * The histogram is loaded each time a collector starts, before the state values arrive.
     */
    val speedFlow = histogramController.histogramState.asStateFlow()
        .onStart { histogramController.loadHistogram(audio) }

    /**
     * This cold flow emits a single current position per collection, read on the player's
     * background dispatcher.
     */
    val position = flow { emit(playerController.currentPosition()) }
        .flowOn(playerController.dispatchers.background)

    /**
     * Player positions are capped at the record duration and merged with drag positions, then each
     * is treated as milliseconds and formatted. For example, a reported position of 65000 becomes
     * a 65000 ms Duration. The first flowOn covers only the player source and the
     * onPositionChanged step, while scrolling, capping and formatting run on the later dispatcher.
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

        // The speed defaults to 1.0 when nothing is stored. conflate keeps only the latest value
        // if setSpeed falls behind.
        playerController.preferences.valueFlow(1.0f, "KEY_PLAYBACK_SPEED")
            .conflate()
            .onEach { playerController.player.setSpeed(it) }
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
        // duration. For instance, a ratio of 0.5 over 60000 gives a position of 30000.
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
     * The ViewModel acts as a SpeedAudioLogger itself by forwarding each event to the injected
     * logger.
     */
    override fun onSpeedChanged(speed: Float) {
        logger.onSpeedChanged(speed)
    }

    override fun onDragEnded() {
        logger.onDragEnded()
    }

}
