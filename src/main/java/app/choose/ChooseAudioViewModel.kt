/*
 * Backs the audio chooser screen: it loads the device's audio into items, filters them by the
 * debounced search query and keeps each item's selection number in step with the shared
 * SelectionStore. Picking a file is routed by the screen config's result option and function:
 * validate it and finish, start an import, return the uris to the caller, or merge the selected
 * files into one. The screen gets commands through send and emitCommand and reads the state,
 * selectionState and importState flows. searchResults and importState do nothing until collected,
 * and the device audio is loaded only when searchResults collection starts, so the list stays in
 * loading state until then.
 */
package app.choose

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AdPlacement
import app.nativead.NativeAdDelegateFactory
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemMapper
import app.audio.studio.StudioItem
import app.audio.AppDispatchers as CoroutineDispatchers
import app.importaudio.ImportAudioActions as ImportUseCases
import app.audio2.AudioSourceProvider as LoadAudioOnDeviceUseCase
import app.audio3.AudioRecordRepository as GetAudioUseCase
import app.audio.AudioDurationProvider as IsAudioFileValidUseCase
import app.editing.EditAudioWithLimitUseCase as MergeAudioUseCase
import app.choose.AudioEditorModel as ToolbarStateManager
import app.choose.FileSelectionEvents as ChooseAudioLogger
import app.choose.SearchState as ChooseAudioState
import app.settings2.FileLocationPreferences
import app.viewmodel.CommandChannelViewModel
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel
import com.zenrolio.audio.editor.ui.choose.selection.SelectionStore
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import audio.recorder.InvalidFileError as AudioNotFoundError
import audio.recorder.ImportAudioConfig as ImportAudioRequest
import audio.recorder.ImportState as ImportAudioState
import audio.recorder.CancelledImportState
import audio.recorder.ImportErrorState
import audio.recorder.ImportFinishedState
import app.listing.EditFunction
import app.audio.studio.AudioItemMapper.toRecord
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.result.Err
import app.result.Ok
import app.result.Result
import app.selection.SelectionCount
import audio.recorder.ErrorCause
import audio.recorder.FileAccessError
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.TempFileType
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel as SelectionModel
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The saved-state key from which the screen config is read once, when the view model is built.
 */
private const val KEY_CHOOSE_AUDIO_SCREEN_CONFIG = "KEY_CHOOSE_AUDIO_SCREEN_CONFIG"

class ChooseAudioViewModel(
    savedStateHandle: SavedStateHandle,
    nativeAdDelegateFactory: NativeAdDelegateFactory,
    private val toolbarStateManager: ToolbarStateManager,
    @JvmField
    val selectionManager: SelectionStore,
    private val loadAudioOnDevice: LoadAudioOnDeviceUseCase,
    private val getAudio: GetAudioUseCase,
    private val audioItemMapper: AudioItemMapper,
    @JvmField
    val dispatchers: CoroutineDispatchers,
    @JvmField val importUseCases: ImportUseCases,
    private val fileLocationPreferences: FileLocationPreferences,
    private val isAudioFileValid: IsAudioFileValidUseCase,
    private val mergeAudio: MergeAudioUseCase,
    logger: ChooseAudioLogger,
) : CommandChannelViewModel(), ChooseAudioLogger by logger {

    val nativeAdDelegate =
        nativeAdDelegateFactory.createListItemModel(AdPlacement.AE_SELECTION_LIST_ITEM)

    val screenConfig: ChooseAudioScreenConfig =
        savedStateHandle.requireValue(KEY_CHOOSE_AUDIO_SCREEN_CONFIG)

    /**
     * Each collection first reloads the device audio, then waits until the query has been still
     * for 400 ms before filtering. A new native ad info also re-runs queryAudio with the latest
     * query. The work runs on the default dispatcher.
     */
    val searchResults = combine(
        toolbarStateManager.searchQuery
            .onStart { loadAudio() }
            .debounce(400.milliseconds),
        nativeAdDelegate.nativeAdInfo,
        ::queryAudio,
    ).flowOn(dispatchers.default)

    /**
     * Starts as loading, then holds empty, nothing-found or success with the visible items.
     */
    private val selectedItems = MutableStateFlow<ChooseAudioState>(LoadingState.INSTANCE)
    val state = selectedItems.asStateFlow()

    /**
     * Seeded from the store at construction and set again by hand after each change to the store's
     * selection.
     */
    private val selection = MutableStateFlow(selectionManager.getSelection())
    val selectionState = selection.asStateFlow()

    /**
     * Collecting this flow is what makes handleImportState run for each import state.
     */
    val importState = importUseCases.importState
        .onEach(::handleImportState)

    /**
     * loadedItems holds every device item. displayItems is filtered from it and keeps the same
     * AudioItem objects, so a selection mode set on one list shows in the other.
     */
    private val loadedItems = ArrayList<AudioItem>()
    private var displayItems: List<StudioItem> = emptyList()

    /**
     * Of these jobs, only queryJob is awaited in this class, in loadAudio; a null job skips the
     * wait.
     */
    @JvmField
    var queryJob: Job? = null
    @JvmField
    var importJob: Job? = null
    var mergeJob: Job? = null
    var validationJob: Job? = null

    /**
     * Case-insensitive substring match. An empty query keeps every item. With no loaded items the
     * state is EmptyState whatever the query; with 10 loaded items and no match it is
     * NothingFoundState.
     */
    private suspend fun queryAudio(query: CharSequence, nativeAdInfo: NativeAdInfo?) {
        displayItems = loadedItems.filter { it.name.contains(query, ignoreCase = true) }
        selectedItems.emit(if (loadedItems.isEmpty()) EmptyState.INSTANCE else if (displayItems.isEmpty()) NothingFoundState.INSTANCE else SuccessState(displayItems))
    }

    /**
     * After an error or a finished import the import state is reset, so the same end state is not
     * acted on again.
     */
    private suspend fun handleImportState(importAudioState: ImportAudioState) {
        when (importAudioState) {
            is CancelledImportState -> send(ChooseAudioCommand.ShowProgress)
            is ImportErrorState -> {
                send(ChooseAudioCommand.HideProgress)
                send(ChooseAudioCommand.ShowErrorMessage(importAudioState.error))
                importUseCases.resetImportState()
            }
            is ImportFinishedState -> {
                // The record is read from the imported file's uri before progress hides and the
                // record goes to the screen.
                val record = getAudio.getRecord(importAudioState.uri)
                send(ChooseAudioCommand.HideProgress)
                importUseCases.resetImportState()
                finishWithRecord(record)
            }
            // Any other state (no import, reset, paused) means no import runs.
            else -> send(ChooseAudioCommand.HideProgress)
        }
    }

    /**
     * Progress shows only around the lookup. A uri without a record ends in the not-found error.
     */
    suspend fun openAudio(uri: Uri) {
        send(ChooseAudioCommand.ShowProgress)
        val record = getAudio.findRecord(uri)
        send(ChooseAudioCommand.HideProgress)
        if (record != null) {
            handleRecordSelection(record)
        } else {
            send(ChooseAudioCommand.ShowErrorMessage(AudioNotFoundError))
        }
    }

    /**
     * Rebuilds loadedItems from scratch on each call. In multiple choice an item's number is its
     * store index plus one. For example, the third selected uri (index 2) shows 3, and an
     * unselected one (index -1) gets Active(false, 0). After any running query job ends, all
     * selected items are renumbered from 0.
     */
    private suspend fun loadAudio() {
        loadedItems.clear()
        val records = loadAudioOnDevice()
        for (record in records) {
            val selectionMode = when (screenConfig.selectionMode) {
                is ChooseAudioScreenSelectionMode.SingleChoice -> SelectionMode.Inactive.INACTIVE
                is ChooseAudioScreenSelectionMode.MultipleChoice -> {
                    val index = selectionManager.indexOf(record.uri)
                    SelectionMode.Active(index >= 0, index + 1)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            loadedItems.add(audioItemMapper.toAudioItem(record, selectionMode))
        }
        queryJob?.join()
        reselectItemsFrom(0)
    }

    /**
     * Logging is launched on its own so it does not hold up the pick.
     */
    suspend fun handleRecordSelection(record: Record) {
        viewModelScope.launch { logAudioChosen(record.uri) }
        val uri = record.uri
        // The branch comes from the ordinals of the result option and the function. Option 1
        // returns this one uri to the caller.
        when (screenConfig.resultOption.ordinal) {
            0 -> when (screenConfig.function.ordinal) {
                0, 2, 5, 6 -> {
                    // Function ordinals 0, 2, 5 and 6 validate the file first and finish only if
                    // it is valid. Progress shows when the check starts and hides on each result.
                    validationJob = isAudioFileValid(uri)
                        .onStart { send(ChooseAudioCommand.ShowProgress) }
                        .onEach { isValid ->
                            send(ChooseAudioCommand.HideProgress)
                            if (isValid) {
                                finishWithRecord(record)
                            } else {
                                send(ChooseAudioCommand.ShowErrorMessage(AudioNotFoundError))
                            }
                        }
                        .launchIn(viewModelScope)
                }
                // Ordinals 1, 3 and 4 start an import into the save folder; its outcome arrives
                // through handleImportState.
                1, 3, 4 -> {
                    val folderPath = fileLocationPreferences.getSaveFolderPath()
                    importUseCases.importAction.start(ImportAudioRequest(record.uri, folderPath, false, true, true, null))
                }
                7 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> {
                val uris = listOf(uri)
                // When the toolbar shows a title, it is reset to its title state, flagged by
                // whether the filtered list has items, before the screen finishes.
                if (toolbarStateManager.shouldShowTitle()) {
                    val hasItems = displayItems.isNotEmpty()
                    val title = MainToolbarUiState.Title(toolbarStateManager.getTitleRes(), hasItems)
                    toolbarStateManager.savedStateHandle["KEY_MAIN_TOOLBAR_STATE"] = title
                }
                emitCommand(ChooseAudioCommand.FinishWithResult(uris))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Walks a copy of the store's list and renumbers each ChooseAudio entry at or after pos to its
     * index plus one. FileBrowser entries take up an index but have no list item. For example,
     * removing b from [a, b, c] moves c to index 1, so c shows 2.
     */
    suspend fun reselectItemsFrom(pos: Int) {
        selectionManager.selectedUris.toList().forEachIndexed { index, any ->
            if (any is ChooseAudioSelectionModel.ChooseAudio && index >= pos) {
                updateItemSelection(any.uri, index, true)
            }
        }
    }

    /**
     * The number shown is position plus one. Nothing is emitted when the uri is missing from the
     * loaded items, or missing from the displayed ones while a filter hides it.
     */
    suspend fun updateItemSelection(uri: Uri, position: Int, isSelected: Boolean) {
        val selectionMode = SelectionMode.Active(isSelected, position + 1)
        val itemIndexInLoaded = loadedItems.indexOfFirst { it.fileUri == uri }
        if (itemIndexInLoaded >= 0) {
            loadedItems[itemIndexInLoaded].selectionMode = selectionMode
        } else {
            return
        }

        var itemIndex = itemIndexInLoaded
        // Lists compare element by element. If a filter has dropped items, the loaded index no
        // longer matches the display, so the index is looked up again.
        if (loadedItems != displayItems) {
            itemIndex = displayItems.indexOfFirst { it is AudioItem && it.fileUri == uri }
            if (itemIndex < 0) return
        }
        val item = displayItems[itemIndex]
        if (item is AudioItem) {
            item.selectionMode = selectionMode
        }

        // Emits a new SuccessState over the same list, then tells the screen which display index
        // changed.
        selectedItems.emit(SuccessState(displayItems))
        emitCommand(ChooseAudioCommand.ItemSelectionModeUpdated(itemIndex))
    }

    /**
     * Logs the function being opened, then hands the record to the screen.
     */
    private fun finishWithRecord(record: Record) {
        logFunctionOpened(screenConfig.function)
        send(ChooseAudioCommand.AudioSelected(record))
    }

    // What ChooseAudioFragment, its list adapters and its result listeners read and call.

    val toolbar: ToolbarStateManager get() = toolbarStateManager
    val items: StateFlow<ChooseAudioState> get() = state
    val queryFlow: Flow<Unit> get() = searchResults

    /** The pick from the file browser being handled; its progress dialog's cancel stops it. */
    @JvmField
    var processingJob: Job? = null
    @JvmField
    var loadRecordsJob: Job? = null

    fun onSearchClicked() {
        onSearchClick()
        toolbarStateManager.showSearch("")
    }

    fun onSearchQueryChanged(query: CharSequence) = toolbarStateManager.showSearch(query.toString())

    /**
     * Leaving search restores the title, flagged by whether the filtered list has items.
     */
    fun onSearchBackClicked() {
        toolbarStateManager.savedStateHandle["KEY_MAIN_TOOLBAR_STATE"] = MainToolbarUiState.Title(toolbarStateManager.getTitleRes(), displayItems.isNotEmpty())
    }

    fun onFileBrowserClicked() {
        onFilesClick()
        send(ShowFileBrowser.instance)
    }

    fun onMyStudioClicked() {
        onMyStudioClick()
        // Sends a copy of the current selection.
        send(NavigateToMyStudio(selectionManager.selectedUris.toList()))
    }

    fun onNativeAdShown(shown: Boolean) = nativeAdDelegate.setVisible(shown)

    /** Single choice handles the item's record at once; multiple choice toggles its selection. */
    fun onItemClicked(item: AudioItem) {
        // In single choice the item is mapped back to a record and handled at once.
        viewModelScope.launch(dispatchers.getScope()) {
            when (screenConfig.selectionMode) {
                is ChooseAudioScreenSelectionMode.MultipleChoice -> toggleSelection(item)
                else -> handleRecordSelection(toRecord(item))
            }
        }
    }

    /**
     * A new item is added last unless the maximum is reached (then the limit toast is shown); a
     * selected one is removed and the numbers of the items after it are redone.
     */
    private suspend fun toggleSelection(item: AudioItem) {
        val uri = item.fileUri
        // Follows the same steps as AddAudioSelectionCoroutine, but also saves the store and
        // refreshes selectionState.
        val isNewSelection = selectionManager.indexOf(uri) < 0
        val position = if (isNewSelection) {
            val maxSelectionCount = screenConfig.selectionCount()
            // A negative maximum means no limit. With a maximum of 5 and 5 selected, only the
            // limit command is sent.
            if (maxSelectionCount >= 0 && selectionManager.selectedUris.size >= maxSelectionCount) {
                send(ShowSettings.instance)
                return
            }
            // If add returns false, position is -1 and nothing below runs. On success the new item
            // takes the last index.
            if (selectionManager.selectedUris.add(SelectionModel.ChooseAudio(uri))) {
                selectionManager.saveSelection()
                selectionManager.selectedUris.size - 1
            } else -1
        } else {
            selectionManager.remove(SelectionModel.ChooseAudio(uri))
        }
        if (position >= 0) {
            // selectionState is refreshed before the list items are renumbered.
            selection.value = selectionManager.getSelection()
            updateItemSelection(uri, position, isNewSelection)
            if (!isNewSelection && position < selectionManager.selectedUris.size) {
                reselectItemsFrom(position)
            }
        }
    }

    /** A file picked in the system file browser. */
    fun onFilePicked(uri: Uri) {
        onPickedFromFileBrowser(uri)
        // In multiple choice the picked file is only stored as a FileBrowser entry, so no list
        // item is renumbered. Otherwise it is opened like a single pick.
        val job = viewModelScope.launch(dispatchers.getScope()) {
            when (val mode = screenConfig.selectionMode) {
                is ChooseAudioScreenSelectionMode.MultipleChoice -> {
                    val limit = screenConfig.selectionCount()
                    if (limit >= 0 && selectionManager.selectedUris.size >= limit) {
                        send(ShowSettings.instance)
                    } else if (selectionManager.selectedUris.add(SelectionModel.FileBrowser(uri))) {
                        selectionManager.saveSelection()
                        selection.value = selectionManager.getSelection()
                    }
                }
                else -> openAudio(uri)
            }
        }
        // processingJob is cleared when the job completes, whether it finished or was cancelled.
        job.invokeOnCompletion { processingJob = null }
        processingJob = job
    }

    /** The selection chosen on the My studio screen replaces the current one. */
    fun updateSelectionCount(count: SelectionCount) {
        selection.value = count
    }

    /**
     * The select button: the selected files go back to the caller, or, for Merge, are merged into
     * one file that the function then opens.
     */
    fun onSelectClicked() {
        viewModelScope.launch(dispatchers.getScope()) {
            @Suppress("UNCHECKED_CAST")
            val uris = selectionManager.getUris() as ArrayList<Uri>
            // RETURN_RESULT resets the toolbar title and returns every selected uri. Any other
            // option merges only when the function is Merge, and otherwise does nothing.
            when (screenConfig.resultOption) {
                ChooseResultOption.RETURN_RESULT -> {
                    if (toolbarStateManager.shouldShowTitle()) {
                        val title = MainToolbarUiState.Title(toolbarStateManager.getTitleRes(), displayItems.isNotEmpty())
                        toolbarStateManager.savedStateHandle["KEY_MAIN_TOOLBAR_STATE"] = title
                    }
                    emitCommand(ChooseAudioCommand.FinishWithResult(uris))
                }
                else -> if (screenConfig.function == EditFunction.Merge) {
                    // The merge runs in its own job so that mergeJob can cancel it; the field is
                    // cleared when that job completes.
                    val job = viewModelScope.launch { mergeSelected(uris) }
                    job.invokeOnCompletion { mergeJob = null }
                    mergeJob = job
                }
            }
        }
    }

    /**
     * Progress hides whatever the result. An Ok value is taken as the merged file's uri and opened
     * through finishWithRecord, and an Err carries the ErrorCause shown to the user.
     */
    private suspend fun mergeSelected(uris: ArrayList<Uri>) {
        // The merge progress dialog; its cancel stops the merge.
        send(ShowStorageNotice.instance)
        val result = mergeFiles(uris)
        send(ChooseAudioCommand.HideProgress)
        if (result is Ok) {
            finishWithRecord(getAudio.getRecord(result.value as Uri))
        } else if (result is Err) {
            send(ChooseAudioCommand.ShowErrorMessage(result.error as ErrorCause))
        }
    }

    /**
     * Every file must be readable and their sizes together must fit; the files are joined into
     * one mp3 temp file.
     */
    private suspend fun mergeFiles(uris: ArrayList<Uri>): Result = withContext(dispatchers.getIo()) {
        // Runs on the IO dispatcher. The first uri without a record ends the merge with
        // FileAccessError, before any space check.
        val records = ArrayList<Record>(uris.size)
        for (uri in uris) {
            records.add(getAudio.findRecord(uri) ?: return@withContext Err(FileAccessError))
        }
        // Free space is checked against the summed sizes. For example, files of 2 MB and 3 MB need
        // 5 MB.
        if (mergeAudio.checkAvailableSpace.getAvailableSpace(records.sumOf { it.size }) is Err) {
            return@withContext Err(NotEnoughSpaceCause)
        }
        // The temp file's parent folders are created before the editor writes to it. The editor's
        // Result is returned unchanged.
        val file = mergeAudio.fileFactory.createTempFile(TempFileType.EDITING, 0, "mp3")
        file.parentFile?.mkdirs()
        mergeAudio.ffmpegEditor.mergeFiles(ArrayList(records.map { it.uri }), "mp3", Uri.fromFile(file))
    }
}
