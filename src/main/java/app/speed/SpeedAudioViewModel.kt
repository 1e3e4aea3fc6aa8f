/*
 * Backs the playback-speed screen for one record read from saved state, exposing histogram, speed,
 * position and player-state flows and saving the audio at a new speed. Positions reach the time
 * label two ways: from playback, which also scrolls the histogram but only while the user is not
 * scrolling it, and from hand drags. A finished drag seeks the player and stores the position. A
 * speed written to the player's saved state is applied after it has settled for 100 ms, and both
 * controllers are closed when the view model is cleared.
 */
package app.speed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.speed.SpeedScreenListener
import app.playback2.PlaybackViewModel as HistogramController
import app.playback.RewindViewModel
import app.result.Err
import app.result.Ok
import app.viewmodel.CommandChannelViewModel
import com.zenrolio.audio.feature.speed.SpeedAudioScreenConfig
import com.zenrolio.recorder.domain.entity.Record
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import app.audio.AppDispatchers
import app.util.getRequired
import app.playback.format.LongDurationFormatter as AudioTimeFormatter
import app.export.ExportInteractor as ChangeAudioSpeed
import controllers.RecordingController as CompleteRecordEdit
import app.audio3.AudioRecordRepository as GetAudio

class SpeedAudioViewModel(
    savedStateHandle: SavedStateHandle,
    val playerController: RewindViewModel,
    val histogramController: HistogramController,
    audioTimeFormatter: AudioTimeFormatter,
    val changeAudioSpeed: ChangeAudioSpeed,
    val completeRecordEdit: CompleteRecordEdit,
    val getAudio: GetAudio,
    val dispatchers: AppDispatchers,
    private val logger: SpeedScreenListener
) : CommandChannelViewModel(), SpeedScreenListener by logger {

    val audio: Record = savedStateHandle.getRequired<SpeedAudioScreenConfig>("KEY_SPEED_SCREEN_CONFIG").audio

    /**
     * Histogram built from this screen's record; the data and labels getters below read from the
     * same controller.
     */
    val histogramFlow = histogramController.fromRecord(audio)

    val playbackFlow = playerController.speedFlow

    /**
     * Playback positions that pass the guard below scroll the histogram; hand-drag
     * positions are merged in unguarded.
     */
    val timeFlow = playerController.playbackPositionFlow
        .let { positions ->
            merge(
                // playback positions count only while the histogram is not scrolled by hand
                object : Flow<Int> {
                    override suspend fun collect(collector: FlowCollector<Int>) {
                        // Each playback position goes through PlaybackGuardCollector, which drops
                        // it while the histogram state reports scrolling; positions that pass then
                        // scroll the histogram in onEach.
                        positions.collect(PlaybackGuardCollector(collector, this@SpeedAudioViewModel))
                    }
                }.onEach { position -> histogramController.scrollTo(position) },
                histogramController.dragPositionFlow
            )
        }
        .map { position -> position.toLong() }
        .map { time -> audioTimeFormatter.format(time) }
        .flowOn(dispatchers.default)

    val positionFlow = playerController.rewindPositionFlow

    val playerStateFlow = playerController.playerStateFlow(audio)

    /**
     * The three collectors run in viewModelScope, so they stop when that scope is cancelled on
     * clearing.
     */
    init {
        histogramController.provider.amplitudes
            .onEach(histogramController::handleAmplitudesModel)
            .launchIn(viewModelScope)
        histogramController.dragEndedFlow
            .onEach(::onHistogramDragEnded)
            .launchIn(viewModelScope)
        // The speed is kept under KEY_PLAYBACK_SPEED and reads 1f when unset. Because of the
        // debounce, changes less than 100 ms apart apply only the last one: 1.25 followed 40 ms
        // later by 1.5 sets only 1.5.
        playerController.stateHandle.getStateFlow(key = "KEY_PLAYBACK_SPEED", initialValue = 1f)
            .debounce(100L)
            .onEach(playerController.player::setPlaybackSpeedAsync)
            .flowOn(playerController.dispatchers.default)
            .launchIn(viewModelScope)
    }

    /**
     * Maps a histogram position to a player position. With maxPosition 1000, a drop at 990 is
     * within 15 of the end, so the fraction is 1.0 and the seek goes to the full duration. A drop
     * at 500 gives 0.5, which on a duration of 60000 seeks to 30000.
     */
    suspend fun onHistogramDragEnded(position: Int) {
        // a drag that stops close to the end snaps to the end
        val fraction = if (histogramController.state.maxPosition - position < 15) 1.0f
            else position.toFloat() / histogramController.state.maxPosition
        val player = playerController.player
        // The player's own duration is used once it is prepared; before that the record's stored
        // duration is used.
        val target = fraction * (if (player.player.isPrepared()) player.duration else audio.duration)
        // An infinite or NaN product falls back to 0 instead of reaching roundToInt, which throws
        // on NaN.
        val seekPosition = target.takeUnless { it.isInfinite() || it.isNaN() }?.roundToInt() ?: 0
        playerController.seekTo(seekPosition)
        // The same target is saved for this record through the histogram's provider after the
        // seek.
        histogramController.provider.savePosition(audio, seekPosition)
    }

    /**
     * Saves the edited file through the record-edit controller without overwriting, then turns the
     * saved result into audio with getAudio. An Err from saving is returned unchanged.
     */
    suspend fun loadRecordFromFile(file: File) =
        when (val result = completeRecordEdit(SpeedEdit, file, overwrite = false)) {
            is Ok -> Ok(getAudio(result.value))
            is Err -> result
        }

    val histogramData get() = histogramController.histogramData

    val histogramLabels get() = histogramController.histogramLabels

    /** Leaving the screen releases the histogram's waveform and the player. */
    override fun onCleared() {
        super.onCleared()
        histogramController.close()
        playerController.close()
    }

    companion object {
        /** The Java callers' form of [onHistogramDragEnded] (DispatchLambda kind 1). */
        @JvmStatic
        suspend fun seekToSample(viewModel: SpeedAudioViewModel, position: Int) =
            viewModel.onHistogramDragEnded(position)
    }
}
