/*
 * Publishes the selection size, then completes according to the result option. A merge with a
 * single-record result runs the import as a tracked job. A URI-list result refreshes the toolbar
 * title state and returns the selected URIs.
 */
package app.choose

import androidx.lifecycle.viewModelScope
import app.listing.EditFunction
import app.storage.result.ResultOption
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import kotlinx.coroutines.launch

private suspend fun ChooseAudioViewModel.showSelectionStateJob() {
    val mgr = selectionManager
    val size = mgr.selectedUris.size
    updateSelectionCount(size)

    val config = screenConfig
    when (config.resultOption) {
        ResultOption.SingleRecord -> {
            val uris = mgr.getUris()
            if (config.function == EditFunction.Merge) {
                val job = viewModelScope.launch {
                    importRecordsJob(uris)
                }
                // On completion queryJob is cleared. The storage notice is hidden only if the job
                // ended without an exception.
                job.invokeOnCompletion {
                    queryJob = null
                    if (it == null) send(HideStorageNotice.instance)
                }
                queryJob = job
            }
        }
        ResultOption.UriList -> {
            val uris = mgr.getUris()
            val enabled = toolbarStateManager.isTitleEnabled()
            if (enabled) {
                val showSelectAll = displayItems.isNotEmpty()
                val resId = toolbarStateManager.titleTextRes()
                val state = MainToolbarUiState.Title(resId, showSelectAll)
                // Storing the state in the SavedStateHandle under KEY_MAIN_TOOLBAR_STATE lets the
                // toolbar state survive process recreation.
                toolbarStateManager.savedStateHandle["KEY_MAIN_TOOLBAR_STATE"] = state
            }
            emitCommand(ReturnSelectedUris(uris))
        }
    }
}
