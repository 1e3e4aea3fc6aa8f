package app.audio.list

import app.audio.studio.AudioItem
import commons.withDispatcher

/**
 * Selection runs on the list delegate's scope dispatcher, not the caller's.
 */
suspend fun selectItem(viewModel: AudioListViewModel, item: AudioItem) {
    withDispatcher(viewModel.listDelegate.dispatchers.scope) {
        viewModel.listDelegate.selectRecord(item)
    }
}
