/*
 * Sends recorder actions to the view model. START reloads the view model and STOP hands off to
 * launchStop.
 */
package app.edit

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.EmptyCoroutineContext

class HandleEventCollect(private val viewModel: EditViewModel) : suspend (RecorderAction) -> Unit {

    override suspend fun invoke(action: RecorderAction) {
        when (action) {
            RecorderAction.START -> {
                val active = viewModel.player.isActive
                // A START while the player is already active does nothing, so ongoing playback is
                // not reloaded.
                if (active.not()) {
                    // Runs reload through reloadJob in viewModelScope, with no extra context.
                    viewModel.reloadJob.launch(viewModel.viewModelScope, EmptyCoroutineContext) {
                        viewModel.reload()
                    }
                }
            }

            RecorderAction.STOP -> {
                viewModel.launchStop()
            }
        }
    }
}
