package app.volume

import app.amplitudes.RecordingWaveformLoader
import app.amplitudes2.AmplitudeActions
import app.playback2.PlaybackViewModel
import app.recorder.model.AmplitudesModel
import app.recording.pages.AmplitudesHolder
import com.zenrolio.recorder.domain.entity.Record
import histogram.HistogramData
import histogram.HistogramEndEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// What DI's VolumeAudioViewModel reads from its histogram controller (app.playback2.PlaybackViewModel
// over the waveform loader of its AmplitudeActions), written as extensions in the view model's
// package.

/** The histogram's state: its size (positions), the drawn position and whether it is dragged. */
internal val PlaybackViewModel.state: HistogramData
    get() = state()

/**
 * Starts loading the waveform of [record] from the saved playback position (0 when none); the
 * collector receives nothing.
 */
internal fun PlaybackViewModel.stateFlow(record: Record): Flow<Unit> = flow {
    val position = savedStateHandle.get<Int>("KEY_PLAYBACK_POSITION") ?: 0
    amplitudes.loader.prepareLoad(record, position)
}

/** Moves the histogram to the player's [position] (the drawn position only: no timer update). */
internal fun PlaybackViewModel.scrollToPosition(position: Int) {
    state().position = position
}

/** What the histogram view draws (the state's content). */
internal val PlaybackViewModel.amplitudesProvider: Any?
    get() = (firstLazy as Lazy<*>).value

/** What the histogram view reports its drags to (the state itself). */
internal val PlaybackViewModel.waveformProvider: Any?
    get() = (secondLazy as Lazy<*>).value

/** Positions at which a drag of the histogram ended. */
internal val PlaybackViewModel.dragEndedFlow: Flow<Int>
    get() = events.filterIsInstance<HistogramEndEvent>().map { state().position }

internal val PlaybackViewModel.amplitudes: VolumeAmplitudes
    get() = VolumeAmplitudes(amplitudesUseCases)

/** Hands each loaded part of the waveform to the histogram. */
internal fun PlaybackViewModel.handleAmplitudesModel(model: AmplitudesModel) {
    state().setData(model.amplitudes)
}

/** The waveform loader behind the histogram's amplitude actions. */
internal class VolumeAmplitudes(private val actions: AmplitudeActions) {
    val loader: RecordingWaveformLoader
        get() = (actions.clearAmplitudes as AmplitudesHolder).amplitudesProvider

    /** Each loaded part of the waveform. */
    val updates: Flow<AmplitudesModel>
        get() = loader.sharedFlow

    /** Reloads the waveform of [audio] from position [gain] (ms) and keeps that position. */
    suspend fun saveAmplitudes(audio: Record, gain: Int) {
        loader.prepareLoad(audio, gain)
    }
}
