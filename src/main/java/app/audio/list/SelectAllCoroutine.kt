package app.audio.list

import commons.logEvent
import commons.withDispatcher

suspend fun selectAll(viewModel: AudioListViewModel) {
    // MultiSelectStart is logged only when no selection existed, as in multiSelectToggle.
    if (!viewModel.listDelegate.selectionManager.isSelected()) {
        viewModel.logger.logEvent("MultiSelectStart")
    }
    viewModel.logger.logEvent("MultiSelectSelectAll")
    withDispatcher(viewModel.listDelegate.dispatchers.scope) {
        viewModel.listDelegate.selectAll()
    }
}
