package editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.playback.state.PlaybackState
import app.recorder.edit.MergeResult
import app.recorder.model.AmplitudesModel
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView
import com.zenrolio.recorder.feature.edit.EditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// The rerecord screen's (EditFragment) listeners, flows and lazy values.

/** Binds the fragment's view with [factory] (the fragment's view binding). */
class BindingProvider<T : ViewBinding>(private val factory: (android.view.View) -> T) : (Fragment) -> T {
    override fun invoke(fragment: Fragment): T = factory(fragment.requireView())
}

/** A LiveData observer that hands each value to [action]. */
class ObserverAdapter<T>(private val action: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = action(value)
}

/**
 * The screen's plain actions, by kind: 0 a new view lifecycle owner (the dialog results are
 * listened to for it), 1 toolbar navigation (back), 2 toolbar menu (save), 3 the view is created
 * (the view model's commands are collected in the given scope).
 */
class EditFragmentAction(private val fragment: EditFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value != null) fragment.listenToDialogResults()
            1 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            2 -> fragment.onSaveClicked()
            else -> fragment.collectCommands(value as CoroutineScope)
        }
    }
}

/** The screen's lazy values, by kind: 1 the edit controller (its view model), 2 the recording source. */
class EditLazyInitializer<T>(private val fragment: EditFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> fragment.viewModel
        else -> recording.RecordingSource(fragment)
    } as T
}

/** What the screen's dialogs report back (save, discard, cancel), handled by the fragment. */
class EditScreenCallbacks(private val fragment: EditFragment) {
    fun onDialogResult(requestKey: String) = fragment.onDialogResult(requestKey)
}

/** Play clicks, while the player controls are enabled. */
class PlayerClickFlow(clicks: Flow<Unit>, player: PlayerControlsView) : Flow<Unit> by clicks.filter({ player.isEnabled })

/** Record clicks, while the record controls are enabled. */
class RecordClickFlow(clicks: Flow<Unit>, controls: RecordControlsView) : Flow<Unit> by clicks.filter({ controls.isEnabled })

/** The recorder's state as the screen shows it. */
class RecorderStateFlow(states: Flow<MergeResult>) : Flow<MergeResult> by states

class PlayClickHandler(private val fragment: EditFragment, private val unused: Any?) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) = fragment.viewModel.onPlayClicked()
}

class RewindBackHandler(private val fragment: EditFragment, private val unused: Any?) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) = fragment.viewModel.rewindBack()
}

class RewindForwardHandler(private val fragment: EditFragment, private val unused: Any?) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) = fragment.viewModel.rewindForward()
}

/** A record click asks for the record-audio permission first; once granted the take starts or ends. */
class RecordClickHandler(private val fragment: EditFragment, private val unused: Any?) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        fragment.recordPermissionHelper.requestPermissions({ fragment.viewModel.onRecordClicked() }, null)
    }
}

/** New amplitudes of the record go to the histogram. */
class AmplitudeHandler(private val fragment: EditFragment, private val unused: Any?) : suspend (AmplitudesModel) -> Unit {
    override suspend fun invoke(model: AmplitudesModel) = fragment.showAmplitudes(model)
}

/** The player's state drives the play button. */
class WaveformHandler(private val fragment: EditFragment, private val unused: Any?) : suspend (PlaybackState) -> Unit {
    override suspend fun invoke(state: PlaybackState) = fragment.onPlayerStateChanged(state)
}
