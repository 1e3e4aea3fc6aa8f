package app.merge.ui.state

import uistate.UiState

// What the merge screen's view model tells its screen while it saves the merged audio
// (ImportRecordingTask).

/** Saving has started: the screen shows its progress dialog. */
object Loading : UiState

/** Saving has ended (at least 300 ms after Loading): the progress dialog goes. */
object Loaded : UiState

/** The merged audio is saved as [record]. */
class ImportSucceeded(val record: Any?) : UiState

/** Saving failed with [error]. */
class ImportFailed(val error: Any?) : UiState

/** The user left the screen without saving. */
object MergeCancelled : UiState
