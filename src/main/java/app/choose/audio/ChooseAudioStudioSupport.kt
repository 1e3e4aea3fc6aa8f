package app.choose.audio

import android.net.Uri
import app.actions.ObserveImportAudioStateAction
import app.actions.ResetImportAudioStateAction
import app.audio.importer.AudioImporter
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemMapper
import app.audio3.AudioLocationRepository
import app.audio3.SortedRecordsLoader
import app.choose.FileSelectionEvents
import app.fileops.MakeNewAudioName
import app.importaudio.ObserveImportAudioState
import app.importaudio.ResetImportAudioState
import app.listing.EditFunction
import audio.recorder.ImportState
import audio.recorder.ResetImportState
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel
import com.zenrolio.audio.editor.ui.choose.selection.SelectionStore
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentLinkedQueue

/*
 * What app.choose.audio.ChooseAudioViewModel (DI case 5) reads from the classes DI hands it.
 */

/** The files of the app's output folder (My studio), sorted as the studio list sorts them. */
internal suspend operator fun AudioLocationRepository.invoke(): List<Record> = SortedRecordsLoader(this, null)()

internal operator fun ObserveImportAudioStateAction.invoke(): ObserveImportAudioState = this as ObserveImportAudioState

/** The importer's state: CancelledImportState while an import runs (see AudioImporter.clearTempFiles). */
internal val MakeNewAudioName.importState: StateFlow<ImportState> get() = (this as AudioImporter).stateFlow

/** Back to the state of no import, so a reported result is not reported again. */
internal operator fun ResetImportAudioStateAction.invoke() {
    ((this as ResetImportAudioState).importAudio as AudioImporter).state.value = ResetImportState.INSTANCE
}

internal val SelectionStore.selectedModels: ConcurrentLinkedQueue<ChooseAudioSelectionModel> get() = selectedUris

internal fun SelectionStore.saveSelectedUris() = saveSelection()

internal fun AudioItemMapper.fromRecord(record: Record, selectionMode: SelectionMode): AudioItem =
    AudioItemMapper.toAudioItemWithDefaults(this, record, selectionMode, 4)

internal fun FileSelectionEvents.onEdit(function: EditFunction) = onFunctionOpened(function)
