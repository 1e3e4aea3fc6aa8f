/*
 * Toggles an item during multi-selection on the delegate's scope dispatcher: with a selection
 * already present it calls selectRecord, otherwise it logs MultiSelectStart first and calls
 * selectUri.
 */
package app.audio.list

import app.audio.studio.AudioItem
import kotlinx.coroutines.withContext as withDispatcher

suspend fun multiSelectToggle(viewModel: AudioListViewModel, item: AudioItem) {
    if (viewModel.listDelegate.selectionManager.isSelected()) {
        withDispatcher(viewModel.listDelegate.dispatchers.scope) {
            viewModel.listDelegate.selectRecord(item)
        }
    } else {
        viewModel.logger.logEvent("MultiSelectStart")
        withDispatcher(viewModel.listDelegate.dispatchers.scope) {
            viewModel.listDelegate.selectUri(item)
        }
    }
}
