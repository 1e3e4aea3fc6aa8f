package app.edit

import app.amplitudes.usecase.AmplitudeUseCases
import app.playback.state.PlaybackState
import app.recorder.model.AmplitudesModel
import app.recording.pages.AmplitudesHolder
import app.recording.pages.AmplitudesSaver
import app.timing2.PlayerController
import app.viewmodel.CommandChannelViewModel
import com.zenrolio.recorder.domain.entity.Record
import contracts.AmplitudesHolderApi
import contracts.AmplitudesSaverApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import uistate.UiState

// How the rerecord screen's view model reads the app's player (PlayerController) and amplitude
// use cases (AmplitudeUseCases over the recording waveform loader).

/** The player's state (InitialState, PlayingState, PausedState, StoppedState). */
@Suppress("UNCHECKED_CAST")
internal val PlayerController.state: StateFlow<PlaybackState>
    get() = stateFlow as StateFlow<PlaybackState>

/** The playback position in ms, sent by the player while it plays. */
@Suppress("UNCHECKED_CAST")
internal val PlayerController.positionFlow: Flow<Int>
    get() = eventFlow as Flow<Int>

/** Plays [record], or the current record when it is null. */
internal fun PlayerController.startPlayback(record: Record?) = play(record)

internal fun CommandChannelViewModel.sendCommand(command: UiState) = send(command)

/** The waveform of the record being edited, as the loader publishes it. */
internal val AmplitudesSaverApi.amplitudesFlow: Flow<AmplitudesModel>
    get() = (this as AmplitudesSaver).amplitudesProvider.sharedFlow

internal val AmplitudeUseCases.clearAmplitudes: AmplitudesHolderApi
    get() = clearAmplitudesUseCase

/** Drops the loaded waveform and stops a load in progress. */
internal operator fun AmplitudesHolderApi.invoke() {
    (this as AmplitudesHolder).amplitudesProvider.clear()
}

/** The rerecord screen's player controls (its binding names them player). */
internal val com.zenrolio.recorder.feature.edit.databinding.FragmentRecordEditBinding.playerControls
    get() = player
