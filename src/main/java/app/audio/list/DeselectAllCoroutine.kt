package app.audio.list

import commons.logEvent
import commons.withDispatcher

suspend fun deselectAll(viewModel: AudioListViewModel) {
    // Logged before deselecting, so the event is recorded even if deselectAll throws.
    viewModel.logger.logEvent("MultiSelectDeselectAll")
    withDispatcher(viewModel.listDelegate.dispatchers.scope) {
        viewModel.listDelegate.deselectAll()
    }
}
