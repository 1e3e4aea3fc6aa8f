/*
 * Logs the deselect-all event, then runs the delegate's deselectAll inside withContext on the
 * delegate's scope dispatcher.
 */
package app.audio.list

import kotlinx.coroutines.withContext as withDispatcher
import app.audio.selection.deselectAll

suspend fun deselectAll(viewModel: AudioListViewModel) {
    viewModel.logger.logEvent("MultiSelectDeselectAll")
    withDispatcher(viewModel.listDelegate.dispatchers.scope) {
        viewModel.listDelegate.deselectAll()
    }
}
