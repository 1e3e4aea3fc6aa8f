package app.choose

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.audio.AppDispatchers
import app.audio.AudioDurationProvider
import app.audio.importer.AudioImporter
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemMapper
import app.audio2.AudioSourceProvider
import app.audio2.CacheClearCoroutine
import app.audio3.AudioRecordRepository
import app.importaudio.ImportAudioActions
import app.importaudio.ObserveImportAudioState
import app.importaudio.ResetImportAudioState
import app.listing.EditFunction
import app.nativead.NativeAdSession
import app.selection.SelectionCount
import app.settings2.FileLocationPreferences
import app.settings4.StoragePathSettings
import audio.recorder.ErrorCause
import audio.recorder.ImportState
import audio.recorder.ResetImportState
import com.zenrolio.audio.editor.ui.choose.selection.SelectionStore
import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/*
 * What app.choose.ChooseAudioViewModel (DI case 8) reads from the classes DI hands it: the
 * toolbar model (AudioEditorModel), the selection store, the device audio source, the record
 * repository, the import actions, the duration provider and the file selection logger.
 */

/** The commands the view model sends, as the ChooseAudioEvent types ChooseAudioFragment handles. */
internal object ChooseAudioCommand {
    /** The import progress dialog (its cancel aborts the import). */
    val ShowProgress: ChooseAudioEvent get() = ShowPermissionDenied.instance
    val HideProgress: ChooseAudioEvent get() = DismissProgressDialog.instance
    fun ShowErrorMessage(error: ErrorCause): ChooseAudioEvent = app.choose.ShowErrorMessage(error)
    fun AudioSelected(record: Record): ChooseAudioEvent = NavigateToFeature(record)
    fun FinishWithResult(uris: List<Uri>): ChooseAudioEvent = ReturnSelectedUris(uris)
    fun ItemSelectionModeUpdated(index: Int): ChooseAudioEvent = app.choose.ItemSelectionModeUpdated(index)
}

/** The value saved under key; a screen opened without it fails here. */
@Suppress("UNCHECKED_CAST")
internal fun <T> SavedStateHandle.requireValue(key: String): T =
    get<T>(key) ?: throw IllegalStateException("SavedStateHandle does not contain a value with the key: $key.")

/** The search query of the toolbar ("" while it does not search). */
@Suppress("UNCHECKED_CAST")
internal val MainToolbarStateHolder.searchQuery: Flow<CharSequence> get() = getFlow() as Flow<CharSequence>

/** Whether the toolbar shows anything but its title (search or selection). */
internal fun ChooserToolbarState.shouldShowTitle(): Boolean = isSelectionActive()

@Suppress("UNCHECKED_CAST")
internal val NativeAdSession.nativeAdInfo: Flow<NativeAdInfo?> get() = adInfoFlow as Flow<NativeAdInfo?>

internal val AppDispatchers.default get() = getDefault()

internal fun SelectionStore.getSelection(): SelectionCount = getCounts()

internal fun SelectionStore.indexOf(uri: Uri): Int = indexOfUri(uri)

/** Every audio file MediaStore knows, most recently modified first. */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun AudioSourceProvider.invoke(): List<Record> = CacheClearCoroutine(this).clear() as List<Record>

internal suspend fun AudioRecordRepository.getRecord(uri: Uri): Record = loadRecord(uri)

internal suspend fun AudioRecordRepository.findRecord(uri: Uri): Record? = readRecordSafely(uri)

internal fun AudioItemMapper.toAudioItem(record: Record, selectionMode: SelectionMode): AudioItem =
    AudioItemMapper.toAudioItemWithDefaults(this, record, selectionMode, 4)

/** A file is valid when its duration can be read. */
internal operator fun AudioDurationProvider.invoke(uri: Uri): Flow<Boolean> = flow { emit(getDurationMillis(uri) > 0) }

internal fun FileLocationPreferences.getSaveFolderPath(): String = (this as StoragePathSettings).getDirPath()

private val ImportAudioActions.importer: AudioImporter
    get() = (observeState as ObserveImportAudioState).importAudio as AudioImporter

/** The importer's state: CancelledImportState while an import runs (see AudioImporter.clearTempFiles). */
internal val ImportAudioActions.importState: StateFlow<ImportState> get() = importer.stateFlow

/** Back to the state of no import, so a reported result is not reported again. */
internal fun ImportAudioActions.resetImportState() {
    ((resetState as ResetImportAudioState).importAudio as AudioImporter).state.value = ResetImportState.INSTANCE
}

internal suspend fun FileSelectionEvents.logAudioChosen(uri: Uri) {
    onAudioOnDeviceFilePicked(uri)
}

internal fun FileSelectionEvents.logFunctionOpened(function: EditFunction) = onFunctionOpened(function)
