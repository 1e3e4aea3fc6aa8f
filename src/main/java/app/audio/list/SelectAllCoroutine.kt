/*
 * Runs the delegate's selectAll on its scope dispatcher, logging MultiSelectStart first only when
 * multiselect is not already on, then the select-all event.
 */
package app.audio.list

import kotlinx.coroutines.withContext as withDispatcher
import app.audio.selection.selectAll

suspend fun selectAll(viewModel: AudioListViewModel) {
    if (!viewModel.listDelegate.selectionManager.isMultiselect()) {
        viewModel.logger.logEvent("MultiSelectStart")
    }
    viewModel.logger.logEvent("MultiSelectSelectAll")
    withDispatcher(viewModel.listDelegate.dispatchers.scope) {
        viewModel.listDelegate.selectAll()
    }
}
