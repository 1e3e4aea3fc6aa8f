package app.choose.audio

import audio.recorder.ErrorCause
import com.zenrolio.recorder.domain.entity.Record
import uistate.UiState

/** What app.choose.audio.ChooseAudioViewModel sends to ChooseAudioStudioFragment.handleCommand. */
sealed interface ChooseAudioStudioCommand : UiState

/** An import runs: the import progress dialog (its cancel aborts the import). */
object CancelImport : ChooseAudioStudioCommand

object HideImportProgress : ChooseAudioStudioCommand

class ImportError(val error: ErrorCause) : ChooseAudioStudioCommand

/** The record the function opens. */
class ImportSuccess(val record: Record) : ChooseAudioStudioCommand

/** The selected files go back to the screen that opened the chooser. */
class UrisSelected(val uris: List<*>) : ChooseAudioStudioCommand

/** The selection is at its maximum: the limit toast. */
object MaxSelectionReachedCommand : ChooseAudioStudioCommand

/** The row at index changed its selection number. */
class SelectionChanged(val index: Int) : ChooseAudioStudioCommand

/** A merge of the selected files runs: the merge progress dialog. */
object MergeInProgress : ChooseAudioStudioCommand
