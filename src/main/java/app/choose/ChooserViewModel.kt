package app.choose

import app.audio.AppDispatchers
import app.viewmodel.CommandChannelViewModel

/**
 * What a chooser screen's back press reads from its view model (ActionCallback kinds 22 and 25):
 * app.choose.ChooseAudioViewModel and app.choose.audio.ChooseAudioViewModel extend it.
 */
abstract class ChooserViewModel : CommandChannelViewModel() {
    abstract val toolbarState: ChooserToolbarState
    /** The items shown; a non-empty list keeps the title's search icon. */
    abstract val selectedItems: Collection<*>
    abstract val dispatchers: AppDispatchers
    /** Leaves the screen with the current selection (multiple choice). */
    abstract suspend fun closeScreen()
}
