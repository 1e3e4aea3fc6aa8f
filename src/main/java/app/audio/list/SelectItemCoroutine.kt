/*
 * Runs the delegate's selectRecord for the item on the delegate's scope dispatcher, with no event
 * logged.
 */
package app.audio.list

import app.audio.studio.AudioItem
import kotlinx.coroutines.withContext as withDispatcher
import app.audio.selection.selectRecord

suspend fun selectItem(viewModel: AudioListViewModel, item: AudioItem) {
    withDispatcher(viewModel.listDelegate.dispatchers.scope) {
        viewModel.listDelegate.selectRecord(item)
    }
}
