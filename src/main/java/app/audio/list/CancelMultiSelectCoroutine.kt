/*
 * Cancels multi-selection by logging the cancel, then clearing the list delegate's selection with
 * ResetSelectionContinuation on its default dispatcher.
 */
package app.audio.list

import app.audio.selection.ResetSelectionContinuation
import kotlinx.coroutines.withContext

class CancelMultiSelectCoroutine(
    private val viewModel: AudioListViewModel,
) {

    suspend operator fun invoke() {
        viewModel.logger.log("MultiSelectCancel")
        val delegate = viewModel.listDelegate
        withContext(delegate.dispatchers.defaultDispatcher) {
            ResetSelectionContinuation(delegate)()
        }
    }
}
